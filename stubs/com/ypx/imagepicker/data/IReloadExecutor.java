// Stand-in for the image picker's IReloadExecutor (handed to a presenter that intercepts an item
// click; this picker has no item grid).
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
