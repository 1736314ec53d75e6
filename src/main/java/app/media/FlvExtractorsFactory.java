/*
 * Supplies ExoPlayer with FLV extractors only, taken from FlvExtractor.FACTORY; the Uri and header
 * overload falls back to the interface's default implementation.
 */
package app.media;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.Map;

public final class FlvExtractorsFactory implements ExtractorsFactory {
	@Override
	public final Extractor[] createExtractors() {
		return FlvExtractor.FACTORY.createExtractors();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		return ExtractorsFactory.super.createExtractors(uri, map);
	}
}
