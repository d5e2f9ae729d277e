/*
 * Lets the user drill down through regions to build an address. initViews asks the presenter for
 * the first list. Each tapped entry appends its name and a space to addressBuffer and requests the
 * entries under its id. When the presenter reports an empty list through returnRegionIfLastLevel,
 * the screen returns the joined names as LOCATION_ADDRESS with result code 3 and finishes.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerLocationAddressComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.LocationAddressModule;
import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LocationPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class LocationAddressActivity extends BaseActivity<LocationPresenter> implements LocationContract.View {

    @Nullable
    @BindView(R.id.recycle_location)
    XRecyclerView recycleLocation;
    @BindView(R.id.tool_title)
    TextView tool_title;
    /**
     * Never cleared, so names pile up in tap order for the life of the screen. Picking regions
     * named A, B and C returns "A B C ", trailing space included.
     */
    StringBuffer addressBuffer = new StringBuffer();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationAddressComponent.builder()
                .appComponent(appComponent)
                .locationAddressModule(new LocationAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_location_address, null, false);
    }

    @Override
    protected void initViews() {
        // The no-more state is cleared before the first load.
        recycleLocation.setIsnomore(false);
        presenter.loadLocations();
    }

    private void requestAddress(String id) {
        AddressRequest request = new AddressRequest();
        request.setId(id);
        presenter.searchLocations(request);
    }

    @Override
    public void returnRegionIfLastLevel(List<Location> data) {
        tool_title.setText("市");
        // Only a non-null empty list ends the pick; a null list or one with entries leaves the
        // screen open. The title is set before the check either way.
        if (data != null && data.isEmpty()) {
            setResult(3, new Intent().putExtra("LOCATION_ADDRESS", addressBuffer.toString()));
            finish();
        }
    }

    @Override
    public void bindLocationAdapter(BaseRecyclerAdapter adapter) {
        recycleLocation.setAdapter(adapter);

        // Each tap passes the tapped entry's id to requestAddress, which fills an AddressRequest
        // and calls presenter.searchLocations.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Location location = (Location) data;
                if (location != null) addressBuffer.append(location.getName() + " ");
                requestAddress(location.getId());
            }
        });

        configureRecyclerView(recycleLocation, new LinearLayoutManager(this));
    }

    private void configureRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

}
