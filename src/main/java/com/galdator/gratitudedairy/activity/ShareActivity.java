/*
 * Renders one gratitude entry as a card with an image grid below it. On the share button it draws
 * the card to a bitmap, writes it to the cache directory as a JPEG, and offers it through a share
 * chooser. The entry and the images are read once in onCreate; the inner adapter reads the images
 * from the activity's list, which is not null after onCreate. Any failure while drawing, writing
 * or sharing is caught and reported with a short toast.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.databinding.ActivityShareBinding;
import com.galdator.gratitudedairy.databinding.RowShareImageBinding;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.utils.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Gratitude card: shows the entry passed as "sendModal" (date, person, description, colour) with
 * the images passed as "image", and shares the card, drawn as a JPEG, through the FileProvider.
 */
public class ShareActivity extends AppCompatActivity {

    ActivityShareBinding binding;
    GratitudeModel gratitudeModel;
    ArrayList<ImageModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        setSupportActionBar(binding.toolBar);
        // The entry extra is required; without it the following lines fail on null.
        gratitudeModel = getIntent().getParcelableExtra("sendModal");
        list = getIntent().getParcelableArrayListExtra("image");
        if (list == null) {
            list = new ArrayList<>();
        }

        // The stored colour string goes through Color.parseColor, which throws on a value it can't
        // read.
        binding.cardShare.setCardBackgroundColor(Color.parseColor(gratitudeModel.getColor()));
        binding.tvDate.setText(gratitudeModel.getSetDate());
        binding.tvToPerson.setText(gratitudeModel.getGratitudeName());
        // The person line is hidden when the name is null or empty.
        binding.tvToPerson.setVisibility(TextUtils.isEmpty(gratitudeModel.getGratitudeName()) ? View.GONE : View.VISIBLE);
        binding.tvDescription.setText(gratitudeModel.getDescription());
        // Two images per row.
        binding.recyclerImage.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerImage.setAdapter(new ShareImageAdapter());

        binding.ivMenu.setOnClickListener(v -> onBackPressed());
        binding.btnShare.setOnClickListener(v -> shareCard());
    }

    private void shareCard() {
        try {
            View card = binding.cardShare;
            // A card that was never laid out has width 0. It is measured at the full screen width
            // with unbounded height, then laid out so the bitmap has a size.
            if (card.getWidth() == 0) {
                card.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
            }
            // With a zero width or height this throws, and the catch turns that into the toast.
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            // The same cache file is reused and overwritten by each share.
            File file = new File(getCacheDir(), "gratitude_card.jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90 of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, "com.galdator.gratitudedairy.easyphotopicker.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen app read the content URI without any storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share With"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Not Share", Toast.LENGTH_SHORT).show();
        }
    }

    class ShareImageAdapter extends RecyclerView.Adapter<ShareImageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(ShareActivity.this), R.layout.row_share_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Glide loads each image from the media directory joined with the stored file name.
            Glide.with(ShareActivity.this).load(AppConstant.getMediaDir(ShareActivity.this) + "/" + list.get(position).getName()).into(holder.binding.imgShare);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RowShareImageBinding binding;

            ViewHolder(RowShareImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
