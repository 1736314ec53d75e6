package com.zalsalia.whisperlink.platform.feature;

import com.zalsalia.whisperlink.platform.PlatformFeature;
import com.zalsalia.whisperlink.services.WPProcessor;
import com.zalsalia.whisperlink.services.datatransfer.DataReaderFactory;

/**
 * A platform feature that builds the service exporting the data of a server's data providers.
 */
public interface DataExporterFactory extends PlatformFeature {
    WPProcessor buildExporterService(WPProcessor[] processors, DataReaderFactory factory);
}
