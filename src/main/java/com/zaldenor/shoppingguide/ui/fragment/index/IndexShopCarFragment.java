/*
 * Shows the shopping cart as a web page inside an AdvancedWebView, with a title, a progress bar, a
 * refresh row and a reload row. Inflation stores the web view and title in static fields, and
 * lazyLoad then posts a delayed message so the handler loads the cart address. The WebViewClient
 * sets a redirect flag, clears history on cart pages and sends non-web schemes to an installed
 * app. The WebChromeClient feeds progress and title. The static handleBackKey steps back in the
 * web view unless the redirect flag is set.
 */
package com.zaldenor.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app47672.R;
import com.zaldenor.shoppingguide.ui.fragment.base.BaseFragment;
import com.zaldenor.shoppingguide.util.LogUtil;
import com.zaldenor.shoppingguide.util.PackageUtils;
import com.zaldenor.shoppingguide.util.WebNavigationHelper;

import im.delight.android.webview.AdvancedWebView;

/**
 * 购物车 fragment
 */


public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {

    /**
     * These fields are static and shared by every instance, because the static handleBackKey reads
     * them. They are null until inflateLayout first runs and after onDestroyView, and they otherwise
     * point at the most recently inflated page.
     */
    private static AdvancedWebView webView;
    private static TextView titleView;
    /**
     * Because url is static and reassignable, a scheme prefix that loadCurrentUrl adds stays for
     * every later load and every instance.
     */
    private static String url = "http://h5.m.taobao.com/mlapp/cart.html";

    // 是否发生了重定向
    private static boolean cartRedirect = false;

    // 顶部刷新按钮
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    // 进度条
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;

    // handler 延迟加载数据
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled. lazyLoad posts it 100 ms after the page is ready, and
            // onDestroyView removes it. The Handler runs on the looper of the thread that created
            // the fragment.
            switch (msg.what) {
                case 0:
                    loadCurrentUrl();
                    break;
                default:
                    break;
            }
        }
    };

    private static void goBackInWebView() {
        LogUtil.log("true---->?", cartRedirect + "");
        // Steps back only when history exists. webView must be non-null, which holds only between
        // inflateLayout and onDestroyView.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }


    private void loadCurrentUrl() {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("www.") || url.startsWith("m.") || url.startsWith("h5.")) {
                url = "http://" + url;
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    // 按钮拦截事件//
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Returns true, consuming the key, only for back when the web view has history and
        // cartRedirect is false. In that case it steps back and shows the title. Every other case
        // returns false and clears cartRedirect; any key clears it, not only back. So after a
        // redirect, the first back press goes to the caller and the next can step back. webView
        // and titleView must be non-null.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !cartRedirect) {
            goBackInWebView();
            titleView.setText(webView.getTitle());
            result = true;
        } else {
            cartRedirect = false;
        }
        return result;
    }


    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            // Clearing isPrepared makes the load run once per inflation; later visibility changes do
            // not reload.
            isPrepared = false;
            LogUtil.log("Title", webView.getTitle() + "");
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void initViews() {
        // 顶部按钮//
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);

        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String curUrl = view.getUrl();
                // When a cart page finishes loading, history is cleared so back presses cannot
                // leave the cart for earlier pages. The progress bar is then hidden and the title
                // refreshed.
                if (curUrl.contains("http://h5.m.taobao.com/mlapp/cart.html") || curUrl.contains("h5.m.taobao.com/awp/base/cart.html") || curUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                // Each page start shows the progress bar and passes the reload row and tvFix to
                // WebNavigationHelper.
                WebNavigationHelper.handlePageStart(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            // Every navigation resets cartRedirect: it is true only for the redirected cart
            // address. Non-http(s) links never load in the page and return true. An ACTION_VIEW
            // intent starts only when isSchemeAppInstalled accepts the scheme, so a tel: link is
            // dropped. Web links are loaded explicitly before returning false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 检测是否存在重定向
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    cartRedirect = true;
                } else {
                    cartRedirect = false;
                }
                LogUtil.log("url---->?", url + "");
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isSchemeAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                    }
                    return true;
                }

                view.loadUrl(url);

                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches the bar's default maximum.
                progressShopCar.setProgress(newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);

            }

        });
    }

    /**
     * There is no presenter. This page keeps its state in the web view and the static fields.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills only the four @Bind fields. webView and titleView come from findViewById in
        // inflateLayout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        // Because these two views are static, they are found by id here and not bound. They are
        // set before lazyLoad runs, and its getTitle call needs webView.
        titleView = (TextView) rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) rootView.findViewById(R.id.webview_shop_car);

        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A load still pending would reach the cleared web view; the next inflateLayout posts it
        // again.
        handler.removeMessages(0);
        webView = null;
        titleView = null;
    }

    /**
     * These AdvancedWebView.Listener callbacks do nothing. Page start and finish are handled by
     * the WebViewClient set in initViews.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 顶部的刷新按钮
            case R.id.linear_shop_car_top_refresh:
                // Reloads whatever page is showing, which is not necessarily the cart.
                webView.reload();
                break;
            case R.id.linear_shop_car_top_load_base:
                // Setting cartRedirect makes the next back key fall through to the caller. The row
                // then loads url again and drops the page history.
                cartRedirect = true;
                loadCurrentUrl();
                webView.clearHistory();
                break;
            default:
                break;
        }

    }

    /**
     * 是否已经安装了相应的APP
     **/
    private boolean isSchemeAppInstalled(String scheme) {
        // Only the two schemes checked here can return true, each one only when its app package is
        // installed. Every other scheme returns false. scheme must be non-null, because equals is
        // called on it.
        boolean app = false;
        if (scheme.equals("taobao")) {
            if (PackageUtils.isAppInstalled("com.taobao.taobao")) {
                app = true;
            } else {
                app = false;
            }
        } else {
            if (scheme.equals("tmall")) {
                if (PackageUtils.isAppInstalled("com.tmall.wireless")) {
                    app = true;
                } else {
                    app = false;
                }
            }
        }
        return app;
    }
}
