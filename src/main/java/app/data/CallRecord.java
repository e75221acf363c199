package app.data;

/**
 * One stored caller: name, number, picture path and the path of the video copy.
 */
public class CallRecord {
    public String name;
    public String number;
    public String imagePath;
    public String videoPath;
}
