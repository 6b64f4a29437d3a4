package com.arialyy.aria.core;

/**
 * 空的占位类。
 */
public final class EmptyCoreMarker {
}
