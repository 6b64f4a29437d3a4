// Stand-in for the image picker's ProgressSceneEnum (what a progress dialog is shown for).
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    crop
}
