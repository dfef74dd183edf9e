/*
 * Writes download data to a file through a buffer and can force it to disk. A read-write
 * RandomAccessFile provides seek and setLength, plus the descriptor that a buffered
 * FileOutputStream writes through. Writes therefore land at the random-access file's current
 * position. Factory lets the download library create one writer per file and reports that seeking
 * is supported.
 */
package app.storage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class SyncedFileWriter implements SyncableSink {

  private final RandomAccessFile file;
  private final FileDescriptor fileDescriptor;
  private final BufferedOutputStream output;

  public SyncedFileWriter(File file) throws IOException {
    this.file = new RandomAccessFile(file, "rw");
    fileDescriptor = this.file.getFD();
    // The stream shares the random-access file's descriptor, so seek changes where buffered data
    // is written. Bytes still in the buffer go to whatever position is current when they are
    // flushed.
    output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
  }

  @Override
  public void write(byte[] dataBuffer, int dataBufferOffset, int count) throws IOException {
    output.write(dataBuffer, dataBufferOffset, count);
  }

  @Override
  public void close() throws IOException {
    // The buffered stream is closed first so its pending bytes are flushed while the descriptor is
    // still open.
    output.close();
    file.close();
  }

  @Override
  public void seek(long offset) throws IOException {
    file.seek(offset);
  }

  @Override
  public void setLength(long newLength) throws IOException {
    file.setLength(newLength);
  }

  @Override
  public void flushAndSync() throws IOException {
    output.flush();
    // flush only hands the bytes to the OS; sync then forces them out to the storage device.
    fileDescriptor.sync();
  }

  public static class Factory implements FileDownloadHelper.OutputStreamCreator {

    @Override
    public SyncableSink create(File file) throws IOException {
      return new SyncedFileWriter(file);
    }

    @Override
    public boolean supportSeek() {
      return true;
    }

  }

}
