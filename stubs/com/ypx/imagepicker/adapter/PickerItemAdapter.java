// Stand-in for the image picker's PickerItemAdapter (the grid adapter handed to
// IPickerPresenter.interceptItemClick; this picker shows no grid).
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
