package app.recorder;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.crypto.StringDecoder;
import app.runner.Runner;
import app.view.InsetsListener;
import app.work.WorkItem;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.p;

public final class WindowInsetsListener implements InsetsListener, a_2.d, Runner.Task2 {
    public final Object target;

    public WindowInsetsListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ActivityContextOwner activityContextOwner = (ActivityContextOwner) this.target;
        Preconditions.Preconditions.checkParameterNotNull(activityContextOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.Preconditions.checkParameterNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        android.view.Window window = activityContextOwner.getWindow();
        android.view.View decorView = window.getDecorView();
        // 7 selects the system bar inset types
        int topInset = activityContextOwner.isAdEnabled() ? windowInsetsCompat.getInsets(7).top : 0;
        boolean applyBottomInset = activityContextOwner.showBackButton;
        decorView.setPadding(0, topInset, 0, applyBottomInset ? windowInsetsCompat.getInsets(7).bottom : 0);
        return windowInsetsCompat;
    }

    @Override
    public final Object execute() {
        return ((WorkItem) this.target).perform();
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        return ((p) this.target).a(j);
    }
}
