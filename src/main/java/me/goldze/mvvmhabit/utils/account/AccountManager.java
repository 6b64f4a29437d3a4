/*
 * Keeps the token in a volatile static field, so a token saved on one thread is seen by reads on
 * any other thread. The token is held only in memory.
 */
package me.goldze.mvvmhabit.utils.account;

/**
 * Holds the token of the signed-in account for this process.
 */
public final class AccountManager {

    public static volatile String token;

    private AccountManager() {
    }

    /** Stores the token of the account that just signed in. */
    public static void saveToken(String token) {
        AccountManager.token = token;
    }
}
