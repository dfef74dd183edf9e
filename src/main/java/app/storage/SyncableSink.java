/*
 * Download output stream contract that adds flushAndSync, which pushes buffered bytes out and
 * forces them to storage. It sits alongside the library's write, seek, length and close
 * operations.
 */
package app.storage;

import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.IOException;

public interface SyncableSink extends FileDownloadOutputStream {

  void write(byte[] dataBuffer, int dataBufferOffset, int count) throws IOException;

  void close() throws IOException;

  void seek(long offset) throws IOException, IllegalAccessException;

  void setLength(long newLength) throws IOException, IllegalAccessException;

  void flushAndSync() throws IOException;
}
