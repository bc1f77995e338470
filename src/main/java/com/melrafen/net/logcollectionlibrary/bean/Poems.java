/*
 * Records a named item with several double scores plus progress, and three long timing values,
 * each behind a getter and setter that store exactly what is passed with no range checks.
 */
package com.melrafen.net.logcollectionlibrary.bean;

/**
 * Bean - 诗词
 *
 */
public class Poems {

    /**
     * 诗词准确度
     */
    private double accuracy;
    /**
     * 清晰度
     */
    private double clarity;
    /**
     * 流畅度
     */
    private double fuency;
    /**
     * 诗词名称
     */
    private String poems_name;
    /**
     * 诗词开始时间
     */
    private long poems_start_time;
    /**
     * 终止诗词时间
     */
    private long poems_stop_time;
    /**
     * 总时长
     */
    private long poems_time;
    /**
     * 阅读进度
     */
    private double progress;
    /**
     * 语速
     */
    private double speed;
    /**
     * 音量
     */
    private double volume;

    /**
     * No bound is applied to any double score, so negative values, NaN or values on any scale are
     * kept as set.
     */
    public double getAccuracy() {
        return accuracy;
    }

    public double getClarity() {
        return clarity;
    }

    public double getFuency() {
        return fuency;
    }

    public String getPoems_name() {
        return poems_name;
    }

    public long getPoems_start_time() {
        return poems_start_time;
    }

    public long getPoems_stop_time() {
        return poems_stop_time;
    }

    /**
     * poems_time is never derived from the start and stop times: with start 1000 and stop 4000
     * set, this still returns 0 until setPoems_time is called.
     */
    public long getPoems_time() {
        return poems_time;
    }

    public double getProgress() {
        return progress;
    }

    public double getSpeed() {
        return speed;
    }

    public double getVolume() {
        return volume;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setClarity(double clarity) {
        this.clarity = clarity;
    }

    public void setFuency(double fuency) {
        this.fuency = fuency;
    }

    public void setPoems_name(String poems_name) {
        this.poems_name = poems_name;
    }

    public void setPoems_start_time(long poems_start_time) {
        this.poems_start_time = poems_start_time;
    }

    public void setPoems_stop_time(long poems_stop_time) {
        this.poems_stop_time = poems_stop_time;
    }

    public void setPoems_time(long poems_time) {
        this.poems_time = poems_time;
    }

    /**
     * progress, speed and volume default to 0.0 when never set, which reads the same as a real
     * zero.
     */
    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
