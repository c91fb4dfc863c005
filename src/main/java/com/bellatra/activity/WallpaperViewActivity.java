/*
 * Shows a two-column grid of wallpaper images for one category, whose name arrives as the "name"
 * intent extra and also becomes the toolbar title. onCreate sets up the toolbar, a banner ad, the
 * grid and its adapter, then starts loadData. loadData reads the whole "Category" node once and
 * appends the image values of each child whose "name" matches into the list the adapter shares.
 * Pulling to refresh runs refreshdata, which hides the grid for two seconds and shows it again
 * without reading the database. The pause, resume and destroy callbacks pass through to the
 * banner.
 */
package com.bellatra.activity;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.bellatra.R;
import com.bellatra.adapter.WallpaperAdapter;
import com.bellatra.models.WallpaperItem;
import com.bellatra.utils.Constant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WallpaperViewActivity extends AppCompatActivity {
    /**
     * Backing list handed to the adapter by reference; loadData appends to it and then calls
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private List<WallpaperItem> list;
    public WallpaperAdapter adapter;
    private ProgressBar mProgressbar;
    private RecyclerView recyclerView;
    SwipeRefreshLayout refresh;
    DatabaseReference mDatabaseRef;
    /**
     * Category name from the intent; when the extra is absent it is null, no category matches, and
     * the list stays empty.
     */
    String Name;
Toolbar toolbar;

    AdView mAdView;
    LinearLayout adContainer;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_view);

        // Errors while setting up the toolbar are caught and shown as a short toast, so onCreate
        // goes on to build the grid.
        try {
            toolbar=findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }catch (Exception e){
            Toast.makeText(this, ""+e, Toast.LENGTH_SHORT).show();
        }

        // The banner is requested before the grid is built, but it only joins the adLinear
        // container once onAdLoaded fires.
        bannerAds();




        mProgressbar = findViewById(R.id.progress_circle_love);
        recyclerView = findViewById(R.id.recyclerviewlove);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        list=new ArrayList<>();
        adapter=new WallpaperAdapter(list,this);
        recyclerView.setAdapter(adapter);

        refresh=findViewById(R.id.refeshwallview);

        Name=getIntent().getStringExtra("name");
        getSupportActionBar().setTitle(Name);

        // The load starts after the adapter is attached, so items appended in the callback show up
        // as soon as notifyDataSetChanged runs.
        new loadData(this).execute();

        refresh.setColorSchemeColors(getResources().getColor(R.color.blue)
                ,getResources().getColor(R.color.green)
                ,getResources().getColor(R.color.purple)
                ,getResources().getColor(R.color.orange));
        // Each pull starts a new refreshdata task; the list contents are not read again.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new refreshdata(WallpaperViewActivity.this).execute();
            }
        });
    }

    /**
     * Holds the activity weakly so a pending task does not keep a finished activity alive.
     * doInBackground only registers a one-shot listener, and the data arrives later in
     * onDataChange, after this task has already returned null.
     */
    private static class loadData extends AsyncTask<Void, Void, Void> {
        private WeakReference<WallpaperViewActivity> weakReference;
        loadData(WallpaperViewActivity wallpaperActivity) {
            this.weakReference =new WeakReference<>(wallpaperActivity);
        }
        @Override
        protected Void doInBackground(Void... voids) {
            weakReference.get().mDatabaseRef= FirebaseDatabase.getInstance().getReference("Category");
            weakReference.get().mDatabaseRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    WallpaperViewActivity activity = weakReference.get();
                    if (activity == null) return;
                    // Every category child is scanned and its name value compared with Name by
                    // equals, so several children with that name all add their images; for
                    // example, two matches with 3 and 2 images give 5 items.
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
                            if (activity.Name != null && activity.Name.equals(postSnapshot.child("name").getValue())) {
                                for (DataSnapshot dataSnapshot : postSnapshot.child("image").getChildren()) {

                                    // Each image value is turned into text by string
                                    // concatenation, so a null value becomes the text null.
                                    activity.list.add(new WallpaperItem( dataSnapshot.getValue() + ""));

                                }
                                // The progress bar is hidden only when some category matched; with
                                // no match it stays visible.
                                activity.adapter.notifyDataSetChanged();
                                activity.mProgressbar.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    WallpaperViewActivity activity = weakReference.get();
                    if (activity == null) return;
                    // A cancelled read only hides the progress bar and leaves the list as it was.
                    activity.mProgressbar.setVisibility(View.INVISIBLE);

                }
            });

            return null;
        }
    }

    /**
     * Refresh with a fixed delay: hides the grid, waits two seconds off the main thread, then
     * shows the grid again and stops the spinner.
     */
    public static class refreshdata extends AsyncTask<Void, Void, Void>{
        private WeakReference<WallpaperViewActivity> weakReference;
        refreshdata(WallpaperViewActivity wallpaperActivity){
            this.weakReference=new WeakReference<>(wallpaperActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            weakReference.get().recyclerView.setVisibility(View.INVISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // 2000 ms delay; an interruption is printed and the task finishes early.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            WallpaperViewActivity activity = weakReference.get();
            // Skips the UI updates once the activity has been collected.
            if (activity == null) return;
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.refresh.setRefreshing(false);
        }
    }
    private void bannerAds() {
        mAdView = new AdView(this);
                mAdView.setAdUnitId(Constant.BannerAdUnit);
                mAdView.setAdSize(AdSize.BANNER);
                AdRequest request=new AdRequest.Builder().build();
                mAdView.loadAd(request);
                adContainer = findViewById(R.id.adLinear);
        // The listener is attached after loadAd is called; the view is added to the layout only on
        // a successful load, so a failed load leaves the container empty.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.addView(mAdView);
            }
        });
            }
    @Override
    protected void onPause() {
        // Pauses the banner's work together with the activity; onResume restarts it.
        if(mAdView!=null){
            mAdView.pause();
        }

        super.onPause();
    }
    @Override
    protected void onResume() {
        if(mAdView!=null){
            mAdView.resume();
        }
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        if(mAdView!=null){
            // Releases the banner before the activity goes away.
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
