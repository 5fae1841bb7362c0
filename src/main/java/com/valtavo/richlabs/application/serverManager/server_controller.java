/*
 * Server-list screen: onCreate stores this instance in ServerScreenHolder, then finds the
 * RecyclerView and gives it a ServerListAdapter and a vertical linear layout. Closing and the
 * orientation call go through the holder's activity reference, which points at this instance once
 * bindActivity has run.
 */
package com.valtavo.richlabs.application.serverManager;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.m;

import app.vpn.client.core.server.ServerListAdapter;
import app.vpn.client.core.server.ServerScreenHolder;

import misimontokvpn.browser.anti.blokir.R;

public class server_controller extends m
{
    public RecyclerView recyclerView;

    /**
     * Takes a View, so it is not the system back override; it finishes whichever activity the
     * holder currently stores.
     */
    public void onBackPressed(View view)
    {
        ServerScreenHolder.instance.activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_view);

        // Must come first, because the orientation call below reads
        // ServerScreenHolder.instance.activity.
        bindActivity();
        initRecyclerView();
        setupAdapter();
        ServerScreenHolder.instance.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

    public void setupAdapter()
    {
        recyclerView.setAdapter(new ServerListAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));
    }

    public void bindActivity()
    {
        ServerScreenHolder.instance.activity = this;
    }

    public void initRecyclerView()
    {
        recyclerView = findViewById(R.id.listview);
    }
}
