package app.sdk.core.common.data.model;

import java.io.Serializable;

/**
 * What DownloadStorage keeps in a file of the public Downloads folder.
 */
public class StoredRecord implements Serializable {
}
