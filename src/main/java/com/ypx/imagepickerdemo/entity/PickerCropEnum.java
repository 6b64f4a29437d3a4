/*
 * Lists the crop modes as enum constants, and getAllValues returns a fresh array with each of the
 * nine constants in the order they are declared.
 */
package com.ypx.imagepickerdemo.entity;

import java.io.Serializable;

public enum PickerCropEnum implements Serializable {
    ALL,
    NONE,
    CIRCLE,
    RECT,
    TWO_ONE,
    THREE_FOUR,
    FOURE_THREE,
    SIXTEEN_NINE,
    VIDEO_EDIT
    ;

    public static PickerCropEnum[] getAllValues(){
        return new PickerCropEnum[]{
                ALL,
                NONE,
                CIRCLE,
                RECT,
                TWO_ONE,
                THREE_FOUR,
                FOURE_THREE,
                SIXTEEN_NINE,
                VIDEO_EDIT
        };
    }
}
