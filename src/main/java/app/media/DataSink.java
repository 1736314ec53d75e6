package app.media;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSink;

/**
 * A sink to which data can be written.
 */
public interface DataSink {

  /** A factory for {@link DataSink} instances. */
  interface SinkFactory {

    /** Creates a {@link DataSink} instance. */
    DataSink createSink();
  }

  /**
   * Opens the sink to write the data specified by {@code dataSpec}.
   *
   * @param dataSpec Defines the data to be written.
   * @throws CacheDataSink.CacheDataSinkException If an error is encountered.
   */
  void open(DataSpec dataSpec) throws CacheDataSink.CacheDataSinkException;

  /**
   * Closes the sink.
   *
   * @throws CacheDataSink.CacheDataSinkException If an error is encountered.
   */
  void close() throws CacheDataSink.CacheDataSinkException;

  /**
   * Writes data to the sink.
   *
   * @param buffer The buffer containing data to write.
   * @param offset The start offset in buffer.
   * @param length The number of bytes to write.
   * @throws CacheDataSink.CacheDataSinkException If an error is encountered.
   */
  void write(byte[] buffer, int offset, int length) throws CacheDataSink.CacheDataSinkException;
}
