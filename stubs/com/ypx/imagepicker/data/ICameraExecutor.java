// Stand-in for the image picker's ICameraExecutor (handed to a presenter that intercepts the
// camera cell; this picker then takes the photo or video itself, so it hands null).
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
