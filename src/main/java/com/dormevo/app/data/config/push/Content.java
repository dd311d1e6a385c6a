package com.dormevo.app.data.config.push;

/**
 * One reminder: its title, text and picture URL.
 */
public class Content {
    public String title;
    public String text;
    public String bigPicture;
}
