/*
 * Models a nested response: an err value and a ResultBean whose DetailBean carries one item's text
 * fields, numeric fields, answer and option string lists, key/value PointsBean pairs and two
 * untyped lists. None of the classes compute or validate anything; values pass through plain
 * getters and setters. Every reference field starts null, so a chain such as
 * getResult().getDetail().getContent() throws NullPointerException when any level was never set.
 */
package com.melrafen.net.student.bean;

import java.util.List;

/**
 * Package-private, so only classes in com.melrafen.net.student.bean can reference it.
 */
class aa {

    /**
     * Typed Object, so any value can be stored, and callers must check its runtime type before
     * casting.
     */
    private Object err;
    private ResultBean result;

    public Object getErr() {
        return err;
    }

    public void setErr(Object err) {
        this.err = err;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so a ResultBean can be created on its own without an enclosing aa instance.
     */
    public static class ResultBean {

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            /**
             * Field names keep their leading capitals, and each setter's parameter has the same
             * name as its field. The assignment must therefore go through this; dropping this.
             * would assign the parameter to itself and leave the field unchanged.
             */
            private String Analyse;
            private int Cate;
            private String CateName;
            private String Content;
            private String Date;
            /**
             * Degree is a double while Score, Seq, Cate and the count fields are ints, so only
             * Degree can hold a fractional value.
             */
            private double Degree;
            private String Discuss;
            private String ID;
            private String Label;
            /**
             * LabelReportID and ParentID are Object-typed, unlike the String ID, so their runtime
             * type depends on what was stored and needs an instanceof check before use.
             */
            private Object LabelReportID;
            private String Method;
            private String ParentContent;
            private Object ParentID;
            private int RC;
            private int RealCount;
            private int Score;
            private int Seq;
            private int Subject;
            /**
             * Unlike the other fields this one starts with a lower-case letter, which matters to
             * anything that matches keys by field name.
             */
            private String videoUrl;
            /**
             * Answers and Options are separate string lists; nothing here links an answer to an
             * option index or keeps the two lists the same length.
             */
            private List<String> Answers;
            private List<String> Options;
            /**
             * A list rather than a map, so order is kept and two PointsBean entries may share the
             * same Key.
             */
            private List<PointsBean> Points;
            /**
             * The wildcard element type means callers can read items only as Object and cannot add
             * anything but null without a cast.
             */
            private List<?> QuesChilds;
            private List<?> QuesFiles;

            public String getAnalyse() {
                return Analyse;
            }

            public void setAnalyse(String Analyse) {
                this.Analyse = Analyse;
            }

            public int getCate() {
                return Cate;
            }

            public void setCate(int Cate) {
                this.Cate = Cate;
            }

            public String getCateName() {
                return CateName;
            }

            public void setCateName(String CateName) {
                this.CateName = CateName;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public double getDegree() {
                return Degree;
            }

            public void setDegree(double Degree) {
                this.Degree = Degree;
            }

            public String getDiscuss() {
                return Discuss;
            }

            public void setDiscuss(String Discuss) {
                this.Discuss = Discuss;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getLabel() {
                return Label;
            }

            public void setLabel(String Label) {
                this.Label = Label;
            }

            public Object getLabelReportID() {
                return LabelReportID;
            }

            public void setLabelReportID(Object LabelReportID) {
                this.LabelReportID = LabelReportID;
            }

            public String getMethod() {
                return Method;
            }

            public void setMethod(String Method) {
                this.Method = Method;
            }

            public String getParentContent() {
                return ParentContent;
            }

            public void setParentContent(String ParentContent) {
                this.ParentContent = ParentContent;
            }

            public Object getParentID() {
                return ParentID;
            }

            public void setParentID(Object ParentID) {
                this.ParentID = ParentID;
            }

            public int getRC() {
                return RC;
            }

            public void setRC(int RC) {
                this.RC = RC;
            }

            public int getRealCount() {
                return RealCount;
            }

            public void setRealCount(int RealCount) {
                this.RealCount = RealCount;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            public int getSeq() {
                return Seq;
            }

            public void setSeq(int Seq) {
                this.Seq = Seq;
            }

            public int getSubject() {
                return Subject;
            }

            public void setSubject(int Subject) {
                this.Subject = Subject;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public List<String> getAnswers() {
                return Answers;
            }

            public void setAnswers(List<String> Answers) {
                this.Answers = Answers;
            }

            public List<String> getOptions() {
                return Options;
            }

            public void setOptions(List<String> Options) {
                this.Options = Options;
            }

            public List<PointsBean> getPoints() {
                return Points;
            }

            public void setPoints(List<PointsBean> Points) {
                this.Points = Points;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it show up in
             * this DetailBean.
             */
            public List<?> getQuesChilds() {
                return QuesChilds;
            }

            public void setQuesChilds(List<?> QuesChilds) {
                this.QuesChilds = QuesChilds;
            }

            public List<?> getQuesFiles() {
                return QuesFiles;
            }

            public void setQuesFiles(List<?> QuesFiles) {
                this.QuesFiles = QuesFiles;
            }

            /**
             * Holds one Key/Value string pair from the Points list; both values start null.
             */
            public static class PointsBean {

                private String Key;
                private String Value;

                public String getKey() {
                    return Key;
                }

                public void setKey(String Key) {
                    this.Key = Key;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }
    }
}
