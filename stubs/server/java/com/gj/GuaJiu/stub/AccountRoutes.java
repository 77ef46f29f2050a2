package com.gj.GuaJiu.stub;

/** The shop server stand-in's account security, real-name verification and membership level calls. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ShopServer s) {
    }
}
