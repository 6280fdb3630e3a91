/*
 * Plain holder for a video's title, URL and description.
 */
package com.alnevex.patiencetrade;

public class VideoAct  {

    public String videoTitle;
    public String videoURL;
    public String VideoDescription;

    /**
     * Fields stay null until callers set them.
     */
    public VideoAct (){};

}
