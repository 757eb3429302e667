// Stand-in for YImagePicker (com.ypx.imagepicker), written from the app's calls: pick() opens the
// system picker (ACTION_GET_CONTENT, image/*) from a headless fragment on the caller's
// FragmentActivity, copies the chosen image to the cache dir and hands it to the listener.
// One image per pick; camera, preview and select-mode settings have no meaning here.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Of the settings, only the mime types reach the system picker, as EXTRA_MIME_TYPES; setMaxCount
 * and setSinglePickWithAutoComplete return this and change nothing, whereas YImagePicker lets up
 * to the max count of images be chosen in its own grid.
 */
public class MultiPickerBuilder {
    private final Set<MimeType> types = EnumSet.allOf(MimeType.class);

    public MultiPickerBuilder setMaxCount(int count) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> set) {
        types.retainAll(set);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... filter) {
        types.removeAll(Arrays.asList(filter));
        return this;
    }

    public MultiPickerBuilder showCamera(boolean show) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int mode) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) {
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        String[] mimes = new String[types.size()];
        int i = 0;
        for (MimeType t : types) mimes[i++] = t.mime;
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        PickFragment f = new PickFragment();
        f.intent = intent;
        f.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(f, "ypx_pick").commitAllowingStateLoss();
    }

    public static class PickFragment extends Fragment {
        Intent intent;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Uri uri = data == null ? null : data.getData();
            if (resultCode != Activity.RESULT_OK || uri == null || listener == null) return;
            String type = requireContext().getContentResolver().getType(uri);
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(requireContext().getCacheDir(),
                    "pick_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                return;
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(file.getAbsolutePath()));
            listener.onImagePickComplete(items);
        }
    }
}
