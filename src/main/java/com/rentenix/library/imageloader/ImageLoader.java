package com.rentenix.library.imageloader;

/**
 * App-wide image loader handed to presenters. The presenters only keep the reference.
 */
public class ImageLoader {
}
