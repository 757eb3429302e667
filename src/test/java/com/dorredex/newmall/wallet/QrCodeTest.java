/*
 * Checks the member QR code and scanning a QR code from the album. memberQrCode waits for the code
 * image, grants storage permissions, taps save and expects one file in the output folder.
 * scanFromAlbum writes a QR PNG for a register URL with INVITE, opens Scan in local mode, picks
 * that file through the album and expects Web to open with the same URL while Scan finishes.
 */
package com.dorredex.newmall.wallet;

import static com.dorredex.newmall.wallet.AccountsTest.click;
import static com.dorredex.newmall.wallet.AccountsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.QRcode;
import com.dorredex.newmall.activity.Scan;
import com.dorredex.newmall.activity.Web;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J50 see and save the member QR code, J51 scan a QR image from the album. */
public class QrCodeTest extends JobTest {
    @Test
    public void memberQrCode() {
        login(PHONE, PASSWORD);
        QRcode a = start(QRcode.class, null);
        ImageView qr = a.findViewById(R.id.iv_qr);
        TestSupport.waitFor(() -> qr.getDrawable() != null, 10);
        // Both storage permissions are granted on the application before the save tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.baocun));
        waitToast("保存成功");
        // The folder path is the Pictures directory path with "test" appended directly to it.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        // Exactly one file, the QR image just saved.
        assertEquals(1, dir.list().length);
    }

    /**
     * Native graphics mode gives the bitmap from createQRCode real pixels, so Scan can decode the
     * code again from the file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanFromAlbum() throws IOException {
        String url = "http://127.0.0.1:8787/register?introduce=" + INVITE;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 400-pixel code is written as PNG. PNG is lossless, so the quality of 100 has no
            // effect.
            CodeUtils.createQRCode(url, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle extras = new Bundle();
        // isLocal is set to true in the extras that start Scan.
        extras.putBoolean("isLocal", true);
        Scan a = start(Scan.class, extras);
        click(find(a.findViewById(R.id.titleBar), "相册"));
        TestSupport.waitFor(() -> true, 1);
        Intent pick = next(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returns a file URI for the written PNG as the album choice.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent web = next(a);
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        // Scan finishes itself after handing the decoded URL to Web.
        assertTrue(a.isFinishing());
    }
}
