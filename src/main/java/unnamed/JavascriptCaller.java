package unnamed;

import app.list.VideoPlayerController;

/**
 * The index selects which page script runs. controller must be a VideoPlayerController for
 * every index.
 */
public final class JavascriptCaller implements Runnable {

    public final int index;
    public final Object controller;

    @Override
    public final void run() {
        switch(this.index) {
            case 0:
                VideoPlayerController browser = (VideoPlayerController)this.controller;
                browser.getWebView().loadUrl("javascript:func5(0)");
                return;
            case 1:
                browser = (VideoPlayerController)this.controller;
                browser.getWebView().loadUrl("javascript:func1()");
                return;
            case 2:
                browser = (VideoPlayerController)this.controller;
                browser.getWebView().loadUrl("javascript:func5(1)");
                // After func5(1), refreshSignal fires with a null value.
                browser.model.refreshSignal.setValue((Void)null);
                return;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public JavascriptCaller(int index, Object controller) {
        this.index = index;
        this.controller = controller;
    }
}
