/*
 * Shows a list of images full screen in a ViewPager, opening at a given index, with a banner ad
 * and a toolbar whose menu shares or deletes the visible image. The list and start index arrive as
 * intent extras. pos tracks the visible page and is the index both menu actions use. A delete
 * removes the file from the media dir, the database row and the list entry, and sets isDelete so
 * that leaving returns result code 101 with the remaining list to the caller.
 */
package com.galdator.gratitudedairy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.ViewImageAdapter;
import com.galdator.gratitudedairy.databinding.ActivityViewImageBinding;
import com.galdator.gratitudedairy.databinding.DialogDeleteBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewImageActivity extends AppCompatActivity {

    ActivityViewImageBinding binding;
    List<ImageModel> imageModelArrayList;
    ViewImageAdapter adapter;
    AppDataBase db;
    /**
     * Start index from the intent extra, default 0.
     */
    int positions;
    ImageModel model;
    DialogDeleteBinding deleteBinding;
    int pos;
    /**
     * Set once any image is deleted; onBackPressed then reports the changed list.
     */
    boolean isDelete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        AdConstant.loadBannerAd(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

        init();
        setToolBar();

    }

    private void setToolBar() {
        setSupportActionBar(binding.toolBar);

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's menu icon acts as Back, so it goes through the same result
                // handling.
                onBackPressed();
            }
        });
    }

    private void init() {
        db=AppDataBase.getAppDatabase(this);
        model= getIntent().getParcelableExtra("model");
        positions=getIntent().getIntExtra("position",0);
        // The images come as a parcelable array list under list. The adapter, share and delete all
        // index into this one list.
        imageModelArrayList= getIntent().getParcelableArrayListExtra("list");

        setAdapter();
    }

    private void setAdapter() {
        adapter=new ViewImageAdapter(this,imageModelArrayList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(positions);
        // pos is read back from the pager after jumping to the start page, since the listener
        // added below is not yet attached to see that change.
        pos=binding.viewPager.getCurrentItem();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pos=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pager_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.share) {
            // Shares the file named by the visible image.
            share(imageModelArrayList.get(pos).getName());
        } else if (itemId == R.id.delete) {
            openDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_delete, null, false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.show();

        deleteBinding.txtDelete.setText(getResources().getString(R.string.delete));
        deleteBinding.txtCamera.setText(getResources().getString(R.string.deletes));

        deleteBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        deleteBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The item at pos is read for the file and database steps before it is removed, so
                // all three act on the same image. With three images and pos 1, the middle one
                // goes and two remain.
                deleteImage(imageModelArrayList.get(pos).getName());
                db.imageDao().deleteAll(imageModelArrayList.get(pos));
                imageModelArrayList.remove(pos);
                adapter.notifyDataSetChanged();
                isDelete=true;
                // When the last image is deleted there is nothing left to show, so the screen
                // closes at once with result 101 and booli false.
                if (imageModelArrayList.isEmpty()){
                    Intent i=new Intent();
                    i.putExtra("booli",false);
                    setResult(101,i);
                    finish();
                }


            }
        });
    }

    private void deleteImage(String name) {
        try {
            // The stored name is a file in the media dir. The delete result is not checked.
            File file=new File(AppConstant.getMediaDir(this)+"/"+name);
            file.delete();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void share(String file) {
        File toShare = new File(AppConstant.getMediaDir(this)+"/"+file);
        // getUriForFile needs this authority to match a FileProvider declared for the app and the
        // file to lie under its configured paths; otherwise it throws.
        Uri uri = FileProvider.getUriForFile(this, "com.galdator.gratitudedairy.easyphotopicker.fileprovider", toShare);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the chosen app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share With"));

    }

    @Override
    public void onBackPressed() {
        // Without a delete, no result is set and Back acts normally. After one, the caller gets
        // 101 with booli true, the current pos as posi and the remaining list as array, or booli
        // false when the list is empty.
        if (isDelete){
            if (!imageModelArrayList.isEmpty()){
                Intent intent=new Intent();
                intent.putExtra("booli",true);
                intent.putExtra("posi",pos);
                // The cast holds because the list came from getParcelableArrayListExtra, which
                // returns an ArrayList.
                intent.putParcelableArrayListExtra("array", (ArrayList<? extends Parcelable>) imageModelArrayList);
                setResult(101,intent);
                finish();

            }else {
                Intent intent=new Intent();
                intent.putExtra("booli",false);
                setResult(101,intent);
                finish();

            }

        }
        super.onBackPressed();
    }
}
