package stark.common.basic.media.bean;

/** Stand-in for the stark base library's AudioBean (not served by any registry): one audio file of the device. */
public class AudioBean {

    private final String path;
    private final String uri;
    private final String name;
    private final long dateModified;
    private boolean selected;

    /** uri is the content uri as a string; dateModified is in milliseconds since the epoch. */
    public AudioBean(String path, String uri, String name, long dateModified) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getDateModified() {
        return dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
