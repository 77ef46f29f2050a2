/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.gj.GuaJiu.entity;

public class GoodsListEntity {
}
