package com.rentenix.library.cache;

/**
 * App-wide cache handed to presenters. The presenters only keep the reference.
 */
public class CacheManager {
}
