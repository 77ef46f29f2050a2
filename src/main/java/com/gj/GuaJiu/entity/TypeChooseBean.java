/*
 * Selectable option pairing a display name with an int id and a mutable checked flag. Nothing here
 * stops several options from being checked, so any single-choice rule belongs to the caller.
 */
package com.gj.GuaJiu.entity;

/**
 * 反馈类型选择项，本地构造
 */
public class TypeChooseBean {
    //类型名称
    private String name;
    //是否选中
    private boolean checked;
    //类型 id
    private int typeId;

    public TypeChooseBean(String name, boolean checked, int typeId) {
        this.name = name;
        this.checked = checked;
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getTypeId() {
        return typeId;
    }
}
