/*
 * Wraps a reply whose result is a list of question records, alongside a msg string and an integer
 * state. The list's element type is XKWQuestionDetail.ResultDTO.QuestionDTO, so questions decoded
 * here and in that other bean share one Java type. The nested ResultDTO below repeats that
 * question shape field for field, with its own id and name holder types, yet result does not refer
 * to it. No field carries @SerializedName, so JSON keys are matched to the field names exactly as
 * spelled.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class XKWQuestionBean {

    /**
     * Without annotations the JSON key must be exactly msg; renaming this field changes which key
     * a name-based mapper reads.
     */
    private String msg;
    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    private int state;
    /**
     * Fields added to XKWQuestionDetail's QuestionDTO show up here too, while edits to this file's
     * ResultDTO leave what getResult returns untouched.
     */
    private List<XKWQuestionDetail.ResultDTO.QuestionDTO> result;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    /**
     * Null if the reply has no result key; the list itself is returned, not a copy.
     */
    public List<XKWQuestionDetail.ResultDTO.QuestionDTO> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setResult(List<XKWQuestionDetail.ResultDTO.QuestionDTO> result) {
        this.result = result;
    }

    /**
     * Same fields and nested types as XKWQuestionDetail.ResultDTO.QuestionDTO but a distinct Java
     * type, so an instance of one cannot be assigned to the other; moving data between them means
     * copying field by field.
     */
    public static class ResultDTO {

        /**
         * The wildcard element type gives a mapper no class to build, so elements arrive as
         * generic values (with Gson: maps, lists, strings, Doubles) and can only be read as
         * Object; childQues and options work the same way.
         */
        private List<?> areas;
        private String auditTime;
        private int bankId;
        /**
         * Two levels: the outer list holds groups and each group is an inner list of
         * CategoriesDTO, so [[{id:1},{id:2}],[{id:3}]] gives two groups, of two entries and one
         * entry.
         */
        private List<List<CategoriesDTO>> categories;
        /**
         * Same two-level layout as categories, with ChaptersDTO entries.
         */
        private List<List<ChaptersDTO>> chapters;
        private List<?> childQues;
        private String from;
        private List<GradesDTO> grades;
        /**
         * id and bankId are ints while qbmId and quesGuid are Strings; identifiers here come in
         * both forms, so each must be compared with its own type.
         */
        private int id;
        private String knowledge;
        private List<?> options;
        private List<PaperTypesDTO> paperTypes;
        private String qbmId;
        private String quesAnswer;
        /**
         * A single nested object, not a list; null when the key is absent.
         */
        private QuesAttributeDTO quesAttribute;
        /**
         * Question text kept as received; any markup inside is not processed here, and the same
         * holds for quesAnswer and quesParse.
         */
        private String quesBody;
        /**
         * Set independently of childQues; nothing here keeps this count equal to that list's size.
         */
        private int quesChildNum;
        /**
         * quesDiff and quesDiffValue below are filled separately; no code derives one from the
         * other.
         */
        private QuesDiffDTO quesDiff;
        private double quesDiffValue;
        private String quesGuid;
        private String quesParse;
        private int quesScore;
        private int quesStar;
        /**
         * canSplit and selectType inside QuesTypeDTO are plain ints; this class gives them no
         * meaning beyond storing them.
         */
        private QuesTypeDTO quesType;
        private String time;
        private String title;
        /**
         * An int, so a JSON value beyond Integer.MAX_VALUE or with a fraction fails to parse
         * rather than wrapping or rounding.
         */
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
         * Plain id and name pair; ChaptersDTO, CategoriesDTO, QuesDiffDTO and QuesAttributeDTO
         * have the same shape but are separate types, so one cannot stand in for another.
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
         * Like the other holders but with an extra stageId int, which is 0 when the key is
         * missing.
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
         * parentId is a primitive, so it reads 0 both when the JSON gives 0 and when the key is
         * absent.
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
         * Holds the object under quesDiff; its id and name are stored as given and not checked
         * against quesDiffValue.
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
         * Filled from the quesAttribute object of a ResultDTO; id stays 0 and name stays null when
         * that object omits them.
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
