package com.wellatro.module_game;

/**
 * The app's one set of data-binding field ids (CONVENTIONS: every BR carries the ids of com.arialyy.aria.BR).
 */
public class BR extends com.arialyy.aria.BR {
}
