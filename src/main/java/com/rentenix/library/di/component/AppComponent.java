/*
 * Lists the shared singletons a screen's component may expose. BaseApplication implements it with
 * an anonymous class that returns fixed instances, and screens reach it through BaseActivity and
 * BaseFragment.
 */
package com.rentenix.library.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.rentenix.library.cache.CacheManager;
import com.rentenix.library.imageloader.ImageLoader;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.storage.Storage;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * App-wide objects handed to every screen's component. Built once by BaseApplication.
 */
public interface AppComponent {

    Application application();

    RepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    CacheManager cache();

    ImageLoader imageLoader();

    Storage storage();
}
