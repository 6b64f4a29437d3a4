/*
 * Carries a payload of any type and an image URL, with a getter and setter for the payload and a
 * getter for the URL.
 */
package com.evretro.library_commonlogic.entity;

/**
 * 与 h5 页面互传的数据
 */
public class WebMallEntity<T> {

    private T data;

    private String imgUrl;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
