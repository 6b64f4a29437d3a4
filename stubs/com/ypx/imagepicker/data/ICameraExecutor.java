// Stand-in for the image picker's ICameraExecutor (handed to a presenter that intercepts the
// camera cell; this picker has no camera cell).
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
