/*
 * Models a report as a tree: the outer object carries a message, an integer state and one
 * ResultBean, which holds a PaperBean, a list of QuestionisBean pairs and a list of
 * CategorySituationBean entries. Each pair joins a QuestionBean with an AnswerBean, and each
 * category entry joins an InfoBean with an AccuracyBean of counts. All types are plain mutable
 * holders; only AnswerBean alters values, turning null Strings into empty ones on both write and
 * read. The beans hold references to each other but nothing more, so ids repeated across them,
 * such as paper_id, are never checked against each other.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class ReportBean {

    /**
     * Message text, left null until setMsg is called, as with every String in these types outside
     * AnswerBean.
     */
    private String msg;
    private ResultBean result;
    /**
     * Integer state of the whole report, while the state fields in PaperBean and AnswerBean are
     * Strings, so the two kinds cannot be compared without a conversion.
     */
    private int state;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Payload of the report: one paper record plus two lists, any of which may be null when unset,
     * so callers check before reading or iterating.
     */
    public static class ResultBean {

        /**
         * Single paper record; it stays null until setPaper is called, and getPaper does not
         * create one on demand.
         */
        private PaperBean paper;
        /**
         * Each entry pairs a question with its answer; nothing here keeps this list in step with
         * PaperBean's q_ids or count_q.
         */
        private List<QuestionisBean> questionis;
        /**
         * Per-category entries kept apart from questionis; the only link between a question and a
         * category entry is the id Strings held on QuestionBean, which this class never resolves.
         */
        private List<CategorySituationBean> category_situation;

        public PaperBean getPaper() {
            return paper;
        }

        public List<QuestionisBean> getQuestionis() {
            return questionis;
        }

        public List<CategorySituationBean> getCategory_situation() {
            return category_situation;
        }

        public void setPaper(PaperBean paper) {
            this.paper = paper;
        }

        public void setQuestionis(List<QuestionisBean> questionis) {
            this.questionis = questionis;
        }

        public void setCategory_situation(List<CategorySituationBean> category_situation) {
            this.category_situation = category_situation;
        }

        /**
         * Flat record of one paper: ids as ints, timestamps, accuracy, status and state as raw
         * Strings, with no parsing or range checks.
         */
        public static class PaperBean {

            /**
             * Kept as one String rather than a list, so any splitting into separate ids is left to
             * callers.
             */
            private String q_ids;
            private String create_time;
            private String status;
            /**
             * A String here, while CategorySituationBean keeps its accuracy as an AccuracyBean of
             * counts; the two share a name but not a type.
             */
            private String accuracy;
            private int user_id;
            /**
             * Paper-level state as a String, held apart from status; the class treats both as
             * opaque text.
             */
            private String state;
            private String update_time;
            /**
             * An int count set independently of q_ids, so a caller relying on both should not
             * assume they agree.
             */
            private int count_q;
            private String complete_time;
            private int bank_id;
            private int grade_id;
            private int category_id;
            /**
             * AnswerBean also has an int paper_id; both are set on their own, so an answer's
             * paper_id is not forced to match the paper it is listed under.
             */
            private int paper_id;
            private int ques_diff;

            public String getQ_ids() {
                return q_ids;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus() {
                return status;
            }

            public String getAccuracy() {
                return accuracy;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getState() {
                return state;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public int getCount_q() {
                return count_q;
            }

            public String getComplete_time() {
                return complete_time;
            }

            public int getBank_id() {
                return bank_id;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public int getPaper_id() {
                return paper_id;
            }

            public int getQues_diff() {
                return ques_diff;
            }

            public void setQ_ids(String q_ids) {
                this.q_ids = q_ids;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setAccuracy(String accuracy) {
                this.accuracy = accuracy;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setCount_q(int count_q) {
                this.count_q = count_q;
            }

            public void setComplete_time(String complete_time) {
                this.complete_time = complete_time;
            }

            public void setBank_id(int bank_id) {
                this.bank_id = bank_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setPaper_id(int paper_id) {
                this.paper_id = paper_id;
            }

            public void setQues_diff(int ques_diff) {
                this.ques_diff = ques_diff;
            }
        }

        /**
         * Pairs one QuestionBean with one AnswerBean; either reference may be null until set, and
         * AnswerBean's null-to-empty rule does not cover the reference itself.
         */
        public static class QuestionisBean {

            private QuestionBean question;
            private AnswerBean answer;

            public QuestionBean getQuestion() {
                return question;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public void setQuestion(QuestionBean question) {
                this.question = question;
            }

            public void setAnswer(AnswerBean answer) {
                this.answer = answer;
            }

            /**
             * Wide record of one question with mixed types: most values are Strings, ids and
             * counters are ints, qbmId is a long, and areas, update_time and childQues are typed
             * as Object.
             */
            public static class QuestionBean {

                /**
                 * Names and ids come in parallel String pairs, such as categories and
                 * category_ids, grades and grade_ids, and chapters and chapter_ids. Each is kept
                 * as one String, and the bean neither splits nor aligns them.
                 */
                private String categories;
                /**
                 * Typed as Object, so it holds whatever value is assigned; readers check its
                 * runtime type with instanceof before casting, or the cast can throw
                 * ClassCastException.
                 */
                private Object areas;
                private int qid;
                private String quesStar;
                private int quesTypeId;
                private String quesTypeName;
                private String category_ids;
                private String grades;
                private String paperTypes;
                /**
                 * Stored as its own String, separate from the AnswerBean in the same pair; nothing
                 * here compares the two.
                 */
                private String quesAnswer;
                private String chapters;
                private String grade_ids;
                private String status;
                /**
                 * options and option_ids are two independent Strings; pairing an option with its
                 * id is left to callers.
                 */
                private String options;
                /**
                 * Object here but String in PaperBean and AnswerBean, so code that handles
                 * update_time across these beans cannot treat all three the same way.
                 */
                private Object update_time;
                private String option_ids;
                /**
                 * The only long field in these report types, so it can hold values beyond
                 * 2147483647, the upper limit of every int id field here.
                 */
                private long qbmId;
                /**
                 * Typed Object like areas; quesChildNum is a separate int, and nothing here ties
                 * it to what childQues holds.
                 */
                private Object childQues;
                private String quesParse;
                private String quesScore;
                private String chapter_ids;
                /**
                 * Difficulty appears three ways, as quesDiffId (int) and as quesDiff and
                 * quesDiffValue (Strings). Each setter changes one field without touching the
                 * others, so they can disagree.
                 */
                private String quesDiffValue;
                private int quesAttributeId;
                private String title;
                private int useSum;
                private int quesDiffId;
                private int quesChildNum;
                private String quesDiff;
                private String from;
                private String quesGuid;
                private String create_time;
                private String quesAttribute;
                private String knowledge;
                private String quesBody;
                private String paperType_ids;
                /**
                 * An int kept beside qid and quesGuid as a separate identifier; the bean does not
                 * derive any of them from another.
                 */
                private int id;

                public String getCategories() {
                    return categories;
                }

                public Object getAreas() {
                    return areas;
                }

                public int getQid() {
                    return qid;
                }

                public String getQuesStar() {
                    return quesStar;
                }

                public int getQuesTypeId() {
                    return quesTypeId;
                }

                public String getQuesTypeName() {
                    return quesTypeName;
                }

                public String getCategory_ids() {
                    return category_ids;
                }

                public String getGrades() {
                    return grades;
                }

                public String getPaperTypes() {
                    return paperTypes;
                }

                public String getQuesAnswer() {
                    return quesAnswer;
                }

                public String getChapters() {
                    return chapters;
                }

                public String getGrade_ids() {
                    return grade_ids;
                }

                public String getStatus() {
                    return status;
                }

                public String getOptions() {
                    return options;
                }

                public Object getUpdate_time() {
                    return update_time;
                }

                public String getOption_ids() {
                    return option_ids;
                }

                public long getQbmId() {
                    return qbmId;
                }

                public Object getChildQues() {
                    return childQues;
                }

                public String getQuesParse() {
                    return quesParse;
                }

                public String getQuesScore() {
                    return quesScore;
                }

                public String getChapter_ids() {
                    return chapter_ids;
                }

                public String getQuesDiffValue() {
                    return quesDiffValue;
                }

                public int getQuesAttributeId() {
                    return quesAttributeId;
                }

                public String getTitle() {
                    return title;
                }

                public int getUseSum() {
                    return useSum;
                }

                public int getQuesDiffId() {
                    return quesDiffId;
                }

                public int getQuesChildNum() {
                    return quesChildNum;
                }

                public String getQuesDiff() {
                    return quesDiff;
                }

                public String getFrom() {
                    return from;
                }

                public String getQuesGuid() {
                    return quesGuid;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getQuesAttribute() {
                    return quesAttribute;
                }

                public String getKnowledge() {
                    return knowledge;
                }

                public String getQuesBody() {
                    return quesBody;
                }

                public String getPaperType_ids() {
                    return paperType_ids;
                }

                public int getId() {
                    return id;
                }

                public void setCategories(String categories) {
                    this.categories = categories;
                }

                /**
                 * Accepts any object, including null, and stores it unchanged.
                 */
                public void setAreas(Object areas) {
                    this.areas = areas;
                }

                public void setQid(int qid) {
                    this.qid = qid;
                }

                public void setQuesStar(String quesStar) {
                    this.quesStar = quesStar;
                }

                public void setQuesTypeId(int quesTypeId) {
                    this.quesTypeId = quesTypeId;
                }

                public void setQuesTypeName(String quesTypeName) {
                    this.quesTypeName = quesTypeName;
                }

                public void setCategory_ids(String category_ids) {
                    this.category_ids = category_ids;
                }

                public void setGrades(String grades) {
                    this.grades = grades;
                }

                public void setPaperTypes(String paperTypes) {
                    this.paperTypes = paperTypes;
                }

                public void setQuesAnswer(String quesAnswer) {
                    this.quesAnswer = quesAnswer;
                }

                public void setChapters(String chapters) {
                    this.chapters = chapters;
                }

                public void setGrade_ids(String grade_ids) {
                    this.grade_ids = grade_ids;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setOptions(String options) {
                    this.options = options;
                }

                public void setUpdate_time(Object update_time) {
                    this.update_time = update_time;
                }

                public void setOption_ids(String option_ids) {
                    this.option_ids = option_ids;
                }

                public void setQbmId(long qbmId) {
                    this.qbmId = qbmId;
                }

                public void setChildQues(Object childQues) {
                    this.childQues = childQues;
                }

                public void setQuesParse(String quesParse) {
                    this.quesParse = quesParse;
                }

                public void setQuesScore(String quesScore) {
                    this.quesScore = quesScore;
                }

                public void setChapter_ids(String chapter_ids) {
                    this.chapter_ids = chapter_ids;
                }

                public void setQuesDiffValue(String quesDiffValue) {
                    this.quesDiffValue = quesDiffValue;
                }

                public void setQuesAttributeId(int quesAttributeId) {
                    this.quesAttributeId = quesAttributeId;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUseSum(int useSum) {
                    this.useSum = useSum;
                }

                public void setQuesDiffId(int quesDiffId) {
                    this.quesDiffId = quesDiffId;
                }

                public void setQuesChildNum(int quesChildNum) {
                    this.quesChildNum = quesChildNum;
                }

                public void setQuesDiff(String quesDiff) {
                    this.quesDiff = quesDiff;
                }

                public void setFrom(String from) {
                    this.from = from;
                }

                public void setQuesGuid(String quesGuid) {
                    this.quesGuid = quesGuid;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setQuesAttribute(String quesAttribute) {
                    this.quesAttribute = quesAttribute;
                }

                public void setKnowledge(String knowledge) {
                    this.knowledge = knowledge;
                }

                public void setQuesBody(String quesBody) {
                    this.quesBody = quesBody;
                }

                public void setPaperType_ids(String paperType_ids) {
                    this.paperType_ids = paperType_ids;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

            /**
             * Unlike the other beans, this one never hands out a null String: each String setter
             * stores an empty string in place of null, and each String getter repeats the check.
             */
            public static class AnswerBean {

                private int diff_id;
                private int paper_id;
                /**
                 * status and state are separate String fields that pass through the same
                 * null-to-empty rule.
                 */
                private String status;
                private String state;
                private String update_time;
                private int id;
                private String create_time;
                /**
                 * A String id, while diff_id, paper_id and q_id are ints. Comparing it with an int
                 * id needs a conversion, and an unset value reads as an empty string, not null.
                 */
                private String chapter_id;
                private int q_id;
                private String answer_content;

                public int getDiff_id() {
                    return diff_id;
                }

                public int getPaper_id() {
                    return paper_id;
                }

                public String getStatus() {
                    // The check in the getter covers a field that was never set, or one filled
                    // without the setter, for example by reflection; a newly built AnswerBean
                    // returns an empty string here rather than null.
                    return status != null ? status : "";
                }

                public String getState() {
                    return state != null ? state : "";
                }

                public String getUpdate_time() {
                    return update_time != null ? update_time : "";
                }

                public int getId() {
                    return id;
                }

                public String getCreate_time() {
                    return create_time != null ? create_time : "";
                }

                public String getChapter_id() {
                    return chapter_id != null ? chapter_id : "";
                }

                public int getQ_id() {
                    return q_id;
                }

                public String getAnswer_content() {
                    // Callers can test for no answer with isEmpty() alone, since both a null
                    // passed to setAnswer_content and an unset field come back as an empty string.
                    return answer_content != null ? answer_content : "";
                }

                public void setDiff_id(int diff_id) {
                    this.diff_id = diff_id;
                }

                public void setPaper_id(int paper_id) {
                    this.paper_id = paper_id;
                }

                public void setStatus(String status) {
                    // Null becomes an empty string before it is stored, so both getStatus and a
                    // direct field read see the empty string; an empty input is stored as given.
                    this.status = status != null ? status : "";
                }

                public void setState(String state) {
                    this.state = state != null ? state : "";
                }

                /**
                 * Same rule as setStatus. update_time is a String in this bean, so null becomes
                 * empty, and an unset field also reads as empty.
                 */
                public void setUpdate_time(String update_time) {
                    this.update_time = update_time != null ? update_time : "";
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time != null ? create_time : "";
                }

                /**
                 * A null chapter id is stored as an empty string, so the field never holds null
                 * once this setter has run.
                 */
                public void setChapter_id(String chapter_id) {
                    this.chapter_id = chapter_id != null ? chapter_id : "";
                }

                public void setQ_id(int q_id) {
                    this.q_id = q_id;
                }

                public void setAnswer_content(String answer_content) {
                    this.answer_content = answer_content != null ? answer_content : "";
                }
            }
        }

        /**
         * Groups one InfoBean with one AccuracyBean; both references start null and are not
         * normalised the way AnswerBean's Strings are.
         */
        public static class CategorySituationBean {

            private InfoBean info;
            private AccuracyBean accuracy;

            public InfoBean getInfo() {
                return info;
            }

            public AccuracyBean getAccuracy() {
                return accuracy;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public void setAccuracy(AccuracyBean accuracy) {
                this.accuracy = accuracy;
            }

            /**
             * Record of one category, with level and parent_id as ints, so a parent link is an id
             * value rather than an object reference; walking up a chain means looking up each id
             * elsewhere.
             */
            public static class InfoBean {

                private int level;
                private String name;
                private int parent_id;
                private String status;
                /**
                 * Typed Object, while PaperBean's bank_id is an int, so this same-named value
                 * needs an instanceof check before use.
                 */
                private Object bank_id;
                private Object update_time;
                private int id;
                /**
                 * Held beside id as a separate int; the bean does not relate the two.
                 */
                private int ctg_id;
                private String create_time;

                public int getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public String getStatus() {
                    return status;
                }

                public Object getBank_id() {
                    return bank_id;
                }

                public Object getUpdate_time() {
                    return update_time;
                }

                public int getId() {
                    return id;
                }

                public int getCtg_id() {
                    return ctg_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setBank_id(Object bank_id) {
                    this.bank_id = bank_id;
                }

                public void setUpdate_time(Object update_time) {
                    this.update_time = update_time;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setCtg_id(int ctg_id) {
                    this.ctg_id = ctg_id;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }

            /**
             * Three independent int counters, each 0 until set, with no total or ratio stored. A
             * caller deriving a rate sums them itself: yes 3, no 1, other 0 gives 3 of 4. The
             * caller also guards the case where all three are 0, to avoid dividing by zero.
             */
            public static class AccuracyBean {

                private int other;
                private int yes;
                private int no;

                public int getOther() {
                    return other;
                }

                public int getYes() {
                    return yes;
                }

                public int getNo() {
                    return no;
                }

                public void setOther(int other) {
                    this.other = other;
                }

                public void setYes(int yes) {
                    this.yes = yes;
                }

                public void setNo(int no) {
                    this.no = no;
                }
            }
        }
    }
}
