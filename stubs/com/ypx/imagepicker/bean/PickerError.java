// Stand-in for the image picker's PickerError (why a pick ended without items).
package com.ypx.imagepicker.bean;

public enum PickerError {
    /** The user backed out. */
    CANCEL,
    /** No app could pick or capture, or the capture could not be stored. */
    OTHER
}
