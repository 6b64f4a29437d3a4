// Stand-in for the image picker's PickerUiConfig (colours and custom views of the picker UI).
package com.ypx.imagepicker.views;

public class PickerUiConfig {
    private boolean showStatusBar;
    private int themeColor;
    private int statusBarColor;
    private int pickerBackgroundColor;
    private int folderListOpenDirection;
    private int folderListOpenMaxMargin;
    private PickerUiProvider pickerUiProvider;

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public void setFolderListOpenDirection(int direction) {
        this.folderListOpenDirection = direction;
    }

    public void setFolderListOpenMaxMargin(int margin) {
        this.folderListOpenMaxMargin = margin;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getPickerBackgroundColor() {
        return pickerBackgroundColor;
    }

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }
}
