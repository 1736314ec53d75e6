/*
 * Implements m8 with two a methods. The no-argument one returns mr.d(), and the URI-and-map one
 * passes this factory to ExtractorHelper.createExtractors.
 */
package app.media;

import android.net.Uri;

import com.applovin.impl.i8;
import com.applovin.impl.m8;
import com.applovin.impl.mr;

import java.util.Map;

public final class Applovin7ExtractorsFactory implements m8 {

    @Override
    public final i8[] a() {
        return mr.d();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return ExtractorHelper.createExtractors(this, uri, map);
    }
}
