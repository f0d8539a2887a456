/*
 * Lists the entries of one folder as plain text rows and lets the user walk the folder tree of the
 * background-music dialog. SettingsActivity loads a folder's contents and hands them in through
 * setListContent, which replaces the rows. The history stack is shared by the row click handler
 * and goBack. A tap on a directory pushes its path and asks the activity to load that folder.
 * goBack pops the stack and reloads whatever is then on top. A tap on a file only passes the row
 * position to the click listener.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.activity.SettingsActivity;
import com.galdator.gratitudedairy.models.DirectoryModel;
import com.galdator.gratitudedairy.models.FolderHistory;
import com.galdator.gratitudedairy.utils.RecycleItemClick;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

/**
 * Rows of the file browser in the background-music dialog. A folder row opens that folder through
 * SettingsActivity.populateRecyclerViewValues and is remembered in the history; a file row is
 * handed to the click listener.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    Context context;
    SettingsActivity activity;
    RecycleItemClick click;
    /**
     * Replaced by setListContent, not merged. It starts empty, so getItemCount returns 0 until the
     * activity supplies the first listing.
     */
    ArrayList<DirectoryModel> list = new ArrayList<>();
    /**
     * Starts at "root", the top level.
     */
    Stack<String> history = new FolderHistory().getHistory();

    public FileAdapter(Context context, SettingsActivity activity, RecycleItemClick click) {
        this.context = context;
        this.activity = activity;
        this.click = click;
    }

    public void setListContent(ArrayList<DirectoryModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Opens the folder shown before the current one. Returns true when there is none, i.e. the
     * top level is already showing.
     */
    public boolean goBack() {
        // With one entry left, only the top-level marker remains and popping it would leave
        // nothing to show. Example: history [root, /a, /a/b] gives pop, then load /a, then return
        // false. The next call pops to [root] and reloads the first-time listing. A third call
        // returns true.
        if (history.size() <= 1) {
            return true;
        }
        // The top of the stack is the folder now showing, so after this pop peek gives the folder
        // to return to.
        history.pop();
        if (history.peek().equals("root")) {
            activity.populateRecyclerViewValuesFirstTime();
        } else {
            activity.populateRecyclerViewValues(history.peek());
        }
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(list.get(position).getFilename());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION shows up while the row is being removed or a layout is pending;
                    // reading list at -1 would throw.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String path = list.get(pos).getPath();
                    // Whether a row is a folder is decided by asking the file system at tap time,
                    // not by anything stored in the model.
                    if (new File(path).isDirectory()) {
                        // Pushed before loading so that goBack finds this folder on top and
                        // returns to its parent.
                        history.push(path);
                        activity.populateRecyclerViewValues(path);
                    } else {
                        click.onClick(pos);
                    }
                }
            });
        }
    }
}
