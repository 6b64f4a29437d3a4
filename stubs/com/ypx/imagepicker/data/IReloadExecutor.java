// Stand-in for the image picker's IReloadExecutor (handed to a presenter that intercepts an item
// click; this picker reloads nothing, so it hands null).
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
