/*
 * Binds each feed entry's "name" as a centred label and, on tap, opens a market URI built from its
 * "package".
 */
package com.ixvetec.visualeffect.safa;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;

/** More-apps entries by name; a tap opens that app's store page. */
public class mona extends RecyclerView.Adapter<mona.Holder> {
    private final ArrayList<JSONObject> apps;
    private final Context context;

    public mona(ArrayList<JSONObject> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setPadding(4, 12, 4, 12);
        return new Holder(name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // optString gives an empty string for a missing key, so an entry without a name shows as
        // an empty cell.
        JSONObject app = apps.get(position);
        ((TextView) holder.itemView).setText(app.optString("name"));
        // Starts the store intent from the adapter's context without a new-task flag, so that
        // context needs to be an Activity, as teganmaire passes. If no app handles market URIs,
        // startActivity throws ActivityNotFoundException.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + app.optString("package")))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
