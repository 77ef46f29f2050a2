package com.gj.GuaJiu.stub;

/** The shop server stand-in's the My tab, profile and settings calls. */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ShopServer s) {
    }
}
