// Stand-in for media3's ID3 CommentFrame ("COMM"): a language, a description and the comment text.
package app.core;

public final class UserTextFrame extends BaseFrame {
    public final String language;
    public final String description;
    public final String value;

    public UserTextFrame(String language, String description, String value) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.value = value;
    }
}
