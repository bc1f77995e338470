/*
 * Binds a reply whose result is one object rather than a list: that object carries an id, a
 * status, two timestamps, a user_id, a bs64img string and a list of QuestionDTO records.
 * QuestionDTO and the id and name holders nested in it define the question shape that
 * XKWQuestionBean also uses for its result list, so changing a field here changes both bindings.
 * No field has @SerializedName, so JSON keys must equal field names, and keys with underscores
 * such as create_time appear as underscore field names. Every member is a plain getter or setter,
 * with no checks or defaults.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class XKWQuestionDetail {

    private String msg;
    /**
     * A single object here, unlike the list in XKWQuestionBean; null when absent, so
     * getResult().getQuestion() needs two null checks.
     */
    private ResultDTO result;
    /**
     * Primitive; reads 0 when absent, and it is an int while ResultDTO.status is a String, so the
     * two are compared differently.
     */
    private int state;

    public String getMsg() {
        return msg;
    }

    public ResultDTO getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Static nested so it can be built without an outer instance; it groups one record's metadata
     * with its list of questions.
     */
    public static class ResultDTO {

        /**
         * Kept as the raw string from the reply; nothing here decodes it, and the whole string
         * stays in memory for as long as this object is referenced.
         */
        private String bs64img;
        /**
         * Underscore names match the JSON keys directly; renaming create_time, update_time or
         * user_id to camelCase would stop a name-based mapper from filling them unless an
         * annotation is added.
         */
        private String create_time;
        /**
         * An int id, while user_id below is a String, so the two identifiers cannot be compared
         * without conversion.
         */
        private int id;
        /**
         * Element type QuestionDTO is also the element type of XKWQuestionBean.result, so this
         * list and that one can be mixed freely.
         */
        private List<QuestionDTO> question;
        /**
         * A String, so any check on it is a text comparison such as equals, not a numeric one.
         */
        private String status;
        private String update_time;
        private String user_id;

        public String getBs64img() {
            return bs64img;
        }

        /**
         * Getter names keep the underscore, getCreate_time, since they mirror the field name.
         */
        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public List<QuestionDTO> getQuestion() {
            return question;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setBs64img(String bs64img) {
            this.bs64img = bs64img;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion(List<QuestionDTO> question) {
            this.question = question;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * The shared question record: XKWQuestionBean.getResult also returns lists of it, so
         * adding, removing or retyping a field here changes how both replies are read.
         */
        public static class QuestionDTO {

            /**
             * List<?> gives a mapper no element class, so entries arrive as generic values and are
             * read back only as Object; childQues and options behave alike.
             */
            private List<?> areas;
            private String auditTime;
            private int bankId;
            /**
             * Two nesting levels: outer list of groups, each an inner list of CategoriesDTO;
             * [[{id:4},{id:5}]] yields one group with two entries.
             */
            private List<List<CategoriesDTO>> categories;
            /**
             * Chapters use the same list-of-lists layout with ChaptersDTO entries.
             */
            private List<List<ChaptersDTO>> chapters;
            private List<?> childQues;
            private String from;
            private List<GradesDTO> grades;
            /**
             * Primitive ids read 0 when missing; bankId, quesScore, quesStar and useSum share that
             * default, so 0 may mean either a real zero or an absent key.
             */
            private int id;
            private String knowledge;
            private List<?> options;
            private List<PaperTypesDTO> paperTypes;
            private String qbmId;
            /**
             * Answer, body and parse below are kept as received strings; no markup inside them is
             * handled here.
             */
            private String quesAnswer;
            private QuesAttributeDTO quesAttribute;
            private String quesBody;
            /**
             * Stored separately from childQues; nothing here keeps this number equal to that
             * list's size.
             */
            private int quesChildNum;
            /**
             * The quesDiff object and the double quesDiffValue are filled independently; no code
             * derives one from the other.
             */
            private QuesDiffDTO quesDiff;
            /**
             * A double, so a JSON value like 0.65 keeps its fraction, unlike the int fields that
             * reject fractions.
             */
            private double quesDiffValue;
            private String quesGuid;
            private String quesParse;
            private int quesScore;
            private int quesStar;
            /**
             * A single object, null when absent; its int fields are stored without interpretation.
             */
            private QuesTypeDTO quesType;
            private String time;
            private String title;
            private int useSum;

            public List<?> getAreas() {
                return areas;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public int getBankId() {
                return bankId;
            }

            public List<List<CategoriesDTO>> getCategories() {
                return categories;
            }

            public List<List<ChaptersDTO>> getChapters() {
                return chapters;
            }

            public List<?> getChildQues() {
                return childQues;
            }

            public String getFrom() {
                return from;
            }

            public List<GradesDTO> getGrades() {
                return grades;
            }

            public int getId() {
                return id;
            }

            public String getKnowledge() {
                return knowledge;
            }

            public List<?> getOptions() {
                return options;
            }

            public List<PaperTypesDTO> getPaperTypes() {
                return paperTypes;
            }

            public String getQbmId() {
                return qbmId;
            }

            public String getQuesAnswer() {
                return quesAnswer;
            }

            public QuesAttributeDTO getQuesAttribute() {
                return quesAttribute;
            }

            public String getQuesBody() {
                return quesBody;
            }

            public int getQuesChildNum() {
                return quesChildNum;
            }

            public QuesDiffDTO getQuesDiff() {
                return quesDiff;
            }

            public double getQuesDiffValue() {
                return quesDiffValue;
            }

            public String getQuesGuid() {
                return quesGuid;
            }

            public String getQuesParse() {
                return quesParse;
            }

            public int getQuesScore() {
                return quesScore;
            }

            public int getQuesStar() {
                return quesStar;
            }

            public QuesTypeDTO getQuesType() {
                return quesType;
            }

            public String getTime() {
                return time;
            }

            /**
             * title and time are plain Strings with no parsing; an empty JSON string stays empty,
             * while an absent key leaves null.
             */
            public String getTitle() {
                return title;
            }

            public int getUseSum() {
                return useSum;
            }

            public void setAreas(List<?> areas) {
                this.areas = areas;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public void setBankId(int bankId) {
                this.bankId = bankId;
            }

            public void setCategories(List<List<CategoriesDTO>> categories) {
                this.categories = categories;
            }

            public void setChapters(List<List<ChaptersDTO>> chapters) {
                this.chapters = chapters;
            }

            public void setChildQues(List<?> childQues) {
                this.childQues = childQues;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setGrades(List<GradesDTO> grades) {
                this.grades = grades;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKnowledge(String knowledge) {
                this.knowledge = knowledge;
            }

            public void setOptions(List<?> options) {
                this.options = options;
            }

            public void setPaperTypes(List<PaperTypesDTO> paperTypes) {
                this.paperTypes = paperTypes;
            }

            public void setQbmId(String qbmId) {
                this.qbmId = qbmId;
            }

            public void setQuesAnswer(String quesAnswer) {
                this.quesAnswer = quesAnswer;
            }

            public void setQuesAttribute(QuesAttributeDTO quesAttribute) {
                this.quesAttribute = quesAttribute;
            }

            public void setQuesBody(String quesBody) {
                this.quesBody = quesBody;
            }

            public void setQuesChildNum(int quesChildNum) {
                this.quesChildNum = quesChildNum;
            }

            public void setQuesDiff(QuesDiffDTO quesDiff) {
                this.quesDiff = quesDiff;
            }

            public void setQuesDiffValue(double quesDiffValue) {
                this.quesDiffValue = quesDiffValue;
            }

            public void setQuesGuid(String quesGuid) {
                this.quesGuid = quesGuid;
            }

            public void setQuesParse(String quesParse) {
                this.quesParse = quesParse;
            }

            public void setQuesScore(int quesScore) {
                this.quesScore = quesScore;
            }

            public void setQuesStar(int quesStar) {
                this.quesStar = quesStar;
            }

            public void setQuesType(QuesTypeDTO quesType) {
                this.quesType = quesType;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUseSum(int useSum) {
                this.useSum = useSum;
            }

            /**
             * Plain id and name pair; the ChaptersDTO, CategoriesDTO, QuesDiffDTO and
             * QuesAttributeDTO below share this shape but are distinct types, and none is
             * interchangeable with its namesake in XKWQuestionBean.ResultDTO.
             */
            public static class PaperTypesDTO {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Adds stageId to the id and name pair; it defaults to 0 when the key is missing.
             */
            public static class GradesDTO {

                private int id;
                private String name;
                private int stageId;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getStageId() {
                    return stageId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStageId(int stageId) {
                    this.stageId = stageId;
                }
            }

            public static class ChaptersDTO {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class CategoriesDTO {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * parentId reads 0 both for an explicit 0 and for a missing key, so the two cases look
             * the same to callers.
             */
            public static class QuesTypeDTO {

                private int canSplit;
                private int id;
                private String name;
                private int parentId;
                private int selectType;

                public int getCanSplit() {
                    return canSplit;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getParentId() {
                    return parentId;
                }

                public int getSelectType() {
                    return selectType;
                }

                public void setCanSplit(int canSplit) {
                    this.canSplit = canSplit;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public void setSelectType(int selectType) {
                    this.selectType = selectType;
                }
            }

            /**
             * Holds the object under quesDiff; its id and name are not checked against
             * quesDiffValue.
             */
            public static class QuesDiffDTO {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Filled from the quesAttribute object; a missing name stays null and a missing id
             * stays 0.
             */
            public static class QuesAttributeDTO {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }


    }

}
