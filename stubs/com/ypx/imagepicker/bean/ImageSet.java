// Stand-in for the image picker's ImageSet (a media folder: name, item count and cover).
package com.ypx.imagepicker.bean;

public class ImageSet {
    public String name;
    public int count;
    public ImageItem cover;
    public String coverPath;
}
