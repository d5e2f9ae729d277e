package com.rentenix.library.storage;

/**
 * App-wide storage handed to presenters. The presenters only keep the reference.
 */
public class Storage {
}
