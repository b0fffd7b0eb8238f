/*
 * Shows a web page inside the app under a toolbar titled with the terms-and-conditions label. The
 * page address is fixed in code, and the page starts loading into the layout's WebView as soon as
 * the screen is created.
 */
package com.drateno.app.tnc;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.databinding.ActivityTermsAndConditionsBinding;

public class TermsAndConditionsActivity extends AppCompatActivity {

    private ActivityTermsAndConditionsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding= DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);
        // The toolbar gets its title here but is not installed as the action bar.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_terms_and_conditions);
        String url="https://api.shop-app.example/api/../pages/privacy-policy.html";
        binding.webView.loadUrl(url);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser. onPageFinished only prints a line to standard output.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("Loaded...");
            }
        });
    }
}
