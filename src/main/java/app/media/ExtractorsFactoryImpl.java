/*
 * Implements m8 with two a methods: the no-argument one returns h9.e(), and the Uri and map
 * overload passes itself and both arguments to ExtractorHelper.createExtractors.
 */
package app.media;

import android.net.Uri;

import com.applovin.impl.h9;
import com.applovin.impl.i8;
import com.applovin.impl.m8;

import java.util.Map;

public final class ExtractorsFactoryImpl implements m8 {
  @Override
  public final i8[] a() {
    return h9.e();
  }

  @Override
  public i8[] a(Uri uri, Map map) {
    return ExtractorHelper.createExtractors(this, uri, map);
  }
}
