package app.media;

import app.media.dz6;
import app.media.ry6;
import app.media.sy6;
import app.media.xn0;
import app.media.zh3;
import app.media.zr3;

public final class SlashSegmentMatcher extends ry6 {
    public static final SlashSegmentMatcher INSTANCE = new SlashSegmentMatcher();

    /**
     * The checks run in order: c() through zh3.b, then an empty e(), then index against
     * xn0.l(e()). Only an index equal to that value, with an empty element, reaches the d()
     * choice.
     */
    @Override
    public sy6 a(dz6 context, int index) {
        zr3.g(context, "context");
        if (zh3.b(context.c())) {
            return sy6.a.f();
        }
        if (context.e().isEmpty()) {
            return sy6.a.a();
        }
        if (index < xn0.l(context.e())) {
            return sy6.a.f();
        }
        if (index > xn0.l(context.e())) {
            return sy6.a.d();
        }
        if (((CharSequence) context.e().get(index)).length() > 0) {
            return sy6.a.f();
        }
        return context.d() ? sy6.a.b() : sy6.a.d();
    }

    @Override
    public String toString() {
        return "<slash>";
    }
}
