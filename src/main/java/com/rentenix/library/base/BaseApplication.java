/*
 * Runs once per process, before any screen. It records the static context, starts tracking
 * activities, then builds the network stack and the shared objects. It wraps them in one
 * AppComponent that screens fetch through getAppComponent, and each accessor always returns the
 * same instance.
 */
package com.rentenix.library.base;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.rentenix.library.cache.CacheManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.imageloader.ImageLoader;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.storage.Storage;
import com.rentenix.library.util.AppManagerHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import turing.goldrats.com.goldrats_library.R;

/**
 * The app's Application. It keeps the static context and builds the one AppComponent, whose
 * Retrofit talks to the base URL in the string resource base_url.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate, so it is null only before the Application has been created.
     */
    private static Context context;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Registered before any activity exists, so AppManagerHelper sees every activity's
        // creation.
        registerActivityLifecycleCallbacks(new AppManagerHelper());

        // One Gson instance serves both the Retrofit converter and the component's gson().
        final Gson gson = new Gson();
        // Scalars comes first, so String bodies and String parts are sent and read as plain text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // API services come from this Retrofit, so their methods may return rx Observables through
        // the RxJava call adapter.
        final RepositoryManager repositoryManager = new RepositoryManager(retrofit);
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(this);
        final CacheManager cacheManager = new CacheManager();
        final ImageLoader imageLoader = new ImageLoader();
        final Storage storage = new Storage();

        // The anonymous component only returns the finals captured above; nothing is built lazily
        // or per call.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public RepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public CacheManager cache() {
                return cacheManager;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Storage storage() {
                return storage;
            }
        };
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Null until onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
