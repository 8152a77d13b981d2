package com.yd.rypyc.api;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.model.AskForLeaveModel;
import com.yd.rypyc.model.GoodsStudentHabitModel;
import com.yd.rypyc.model.HabitDetailsModel;
import com.yd.rypyc.model.LeaveInfoModel;
import com.yd.rypyc.model.ScoreStatisticsDetailsModel;
import com.yd.rypyc.model.ScoreStatisticsModel;
import com.yd.rypyc.model.SemesterListModel;
import com.yd.rypyc.model.StudentModel;
import com.yd.rypyc.model.StudyListModel;
import com.yd.rypyc.model.SubjectInfoModel;
import com.yd.rypyc.model.TodySummaryDetailsModel;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds a JSON body, posts it to a fixed endpoint and converts the reply into exactly
 * one Success or Failure call on the given block.
 */
public class APIManager {

    private final static String url_set_leave = APIManager.base_url + "Users/setLeave";
    private final static String url_get_leave_list = APIManager.base_url + "Users/getLeaveList";
    private final static String url_get_leave_info = APIManager.base_url + "Users/getLeaveInfo";
    private final static String url_get_video_list = APIManager.base_url + "index/getVideoList";
    private final static String url_get_video_detail = APIManager.base_url + "index/getVideoInfo";
    private final static String url_get_student_habit_list = APIManager.base_url + "Habit/getStudentHabitList";
    private final static String url_get_student_habit_info = APIManager.base_url + "Habit/getStudentHabitInfo";
    private final static String url_set_habit_score = APIManager.base_url + "Habit/setHabitScore";
    private final static String url_set_face = APIManager.base_url + "Users/setFace";
    private final static String url_no_set_face = APIManager.base_url + "teacher/faceList";
    private final static String url_upload = APIManager.base_url + "index/upload";
    private final static String url_get_tody_summary = APIManager.base_url + "Teacher/getTodySummary";
    private final static String url_set_tody_summary = APIManager.base_url + "Teacher/setTodySummary";
    private final static String url_get_semester_list = APIManager.base_url + "school/getSemesterList";
    private final static String url_get_achievement_list = APIManager.base_url + "Teacher/getAchievementList";
    private final static String url_get_achievement_info = APIManager.base_url + "Teacher/getAchievementInfo";
    private final static String url_set_achievement_info = APIManager.base_url + "teacher/setAchievement";
    private final static String url_set_semester = APIManager.base_url + "school/setSemester";


    /**
     * These callback shapes are shared across calls; each Success and Failure receives the Context
     * that was passed in to start the request.
     */
    public interface APIManagerInterface {

        public interface baseBlock {
            void Success(Context context, JSONObject response, int count);

            void Failure(Context context, JSONObject response, int count);
        }


        /**
         * Success reports a count, message and code instead of a parsed body.
         */
        public interface no_object {
            void Success(Context context, int count, String msg, String code);

            void Failure(Context context, JSONObject response);
        }

        public interface common_object<T> {
            void Success(Context context, T response);

            void Failure(Context context, JSONObject response);
        }

        public interface common_list<T> {
            void Success(Context context, List<T> response);

            void Failure(Context context, JSONObject response);
        }

        /**
         * Success delivers several parallel lists plus an unread count in a single callback.
         */
        public interface custom_object<T> {
            void Success(Context context, List<T> sblist, List<T> fblist, List<T> meblist, List<T> orderlist, int unreadnum);

            void Failure(Context context, JSONObject response);
        }


        /**
         * Success delivers two lists along with the paging information.
         */
        public interface CertSetInfoList<T> {
            void Success(Context context, List<T> certsetinfolist, List<T> fb, PageInfo pageInfo);

            void Failure(Context context, JSONObject response);
        }
    }


    /**
     * The raw response is handed to Success, because this call is not tied to a model type.
     */
    public void setLeave(final Context context, String matter, String start_time, String end_time, String verify_id, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("matter", matter);
            Jobj.put("start_time", start_time);
            Jobj.put("end_time", end_time);
            Jobj.put("verify_id", verify_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                // Only a code of 200 counts as success; any other code goes to Failure and then
                // shows the server's message, so the callback runs before the toast.
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_set_leave, Jobj, o);
    }

    /**
     * page is sent as a string here, while other list calls send it as an int.
     */
    public void getLeaveList(final Context context, String page, final APIManagerInterface.common_list<AskForLeaveModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<AskForLeaveModel> model;
                    try {
                        // fastjson parses the raw "data" string into model objects, while the
                        // outer envelope stays an org.json object; a missing "data" key sets model
                        // to null and still reports Success.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), AskForLeaveModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        model = null;
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_leave_list, Jobj, o);
    }


    /**
     * Success may receive null when "data" is missing.
     */
    public void getLeaveInfo(final Context context, String id, final APIManagerInterface.common_object<LeaveInfoModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    LeaveInfoModel model;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), LeaveInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        model = null;
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_leave_info, Jobj, o);
    }

    public void getVideoList(final Context context, String page, final APIManagerInterface.common_list<StudyListModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            // This field belongs to the response handler object, which is created once per call,
            // so each request starts from null; if "data" is missing, Success receives null.
            List<StudyListModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudyListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_video_list, Jobj, o);
    }


    public void getVideoDetail(final Context context, String id, final APIManagerInterface.common_object<StudyListModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            StudyListModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), StudyListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_video_detail, Jobj, o);
    }


    public void getStudentHabitList(final Context context,int page, final APIManagerInterface.common_list<GoodsStudentHabitModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            // The student id is read from stored preferences rather than passed in, so this list
            // follows whichever student was last saved there.
            Jobj.put("st_id", PrefsUtil.getString(context, "st_id"));
            Jobj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<GoodsStudentHabitModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), GoodsStudentHabitModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_student_habit_list, Jobj, o);
    }


    public void getStudentHabitInfo(final Context context, String id, final APIManagerInterface.common_list<HabitDetailsModel> block) {
        // The habit info endpoint returns an array, so this uses the list callback even though it
        // takes a single id.
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<HabitDetailsModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HabitDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_student_habit_info, Jobj, o);
    }


    /**
     * Success receives the whole response envelope rather than a parsed model.
     */
    public void setHabitScore(final Context context, String id, String hid, String score, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
            Jobj.put("hid", hid);
            Jobj.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            StudyListModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_set_habit_score, Jobj, o);
    }


    /**
     * did is sent as "id" and face as "image", so the parameter names differ from the wire keys.
     */
    public void setFace(final Context context, String did, String face, String type, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", did);
            Jobj.put("image", face);
            Jobj.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            StudyListModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                // Unlike most calls here, a non-200 code only reports Failure and shows no server
                // message, so the caller has to surface it.
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_set_face, Jobj, o);
    }

    /**
     * Sends an empty JSON body; the server decides which students to return, using only what the
     * request itself carries.
     */
    public void getNoFaceList(final Context context, final APIManagerInterface.common_list<StudentModel> block) {
        JSONObject Jobj = new JSONObject();

        XBJsonResponse o = new XBJsonResponse(context) {
            List<StudentModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_no_set_face, Jobj, o);
    }


    public void addVoice(final Context context, File file, final APIManagerInterface.common_object<String> block){
        Request<String> mRequest = NoHttp.createStringRequest(url_upload, RequestMethod.POST);
        // A multipart upload skips MyAsyncHttpClient.post, so the token header is set here by hand
        // from the stored preferences.
        mRequest.setHeader("token", PrefsUtil.getToken(context));
        // The file is sent under the form field "image", whatever kind of file is passed in.
        mRequest.add("image",file);
        // The generic JSON response handler is reused for the multipart request, so success and
        // failure follow the same code-200 rule as the JSON calls.
        MyAsyncHttpClient.postFormData(context, mRequest, new XBJsonResponse(context) {
            // Stays null when "data" is missing, and Success is still called with that null, so
            // callers must accept a null upload result.
            private String bean;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        bean = response.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        });
    }


    /**
     * Loads one student's summary; the result is the model that setTodySummary later sends back.
     */
    public void getTodySummary(final Context context, String stid, final APIManagerInterface.common_object<TodySummaryDetailsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("st_id", stid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            TodySummaryDetailsModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TodySummaryDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_tody_summary, Jobj, o);
    }

    /**
     * id, sign_in and sign_out are copied from the loaded summary model, so it has to come from
     * getTodySummary for the update to match the same record.
     */
    public void setTodySummary(final Context context, TodySummaryDetailsModel todySummaryDetailsModel, String stid, String habit_performance, String attention_performance, String attention_score, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", todySummaryDetailsModel.getId());
            Jobj.put("sign_in", todySummaryDetailsModel.getSign_in());
            Jobj.put("sign_out", todySummaryDetailsModel.getSign_out());
            Jobj.put("st_id",stid);
            Jobj.put("habit_performance",habit_performance);
            Jobj.put("attention_performance",attention_performance);
            Jobj.put("attention_score",attention_score);
            // habit_list is serialized with fastjson and reparsed into an org.json JSONArray so it
            // nests as a real array in the body rather than as a quoted string; a JSONException
            // from that reparse skips subject too, and the request is still sent.
            Jobj.put("habit_list", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(todySummaryDetailsModel.getHabit_list())));
            Jobj.put("subject",  new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(todySummaryDetailsModel.getSubject())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_set_tody_summary, Jobj, o);
    }

    /**
     * Semesters are listed per school_id.
     */
    public void getSemesterList(final Context context,String school_id, final APIManagerInterface.common_list<SemesterListModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("school_id", school_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<SemesterListModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SemesterListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_semester_list, Jobj, o);
    }


    /**
     * The same call either updates or creates a record, depending on the id sent; title and
     * subject scores go together in one request.
     */
    public void setAchievement(final Context context, String id, String st_id, String se_id, String title, List<SubjectInfoModel> list, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
            Jobj.put("st_id", st_id);
            Jobj.put("se_id", se_id);
            Jobj.put("title", title);
            // The subject list goes through the same fastjson-to-JSONArray round trip, so the
            // server receives an array of objects; if it throws, the request still goes out
            // without a subject key.
            Jobj.put("subject", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(list)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_set_achievement_info, Jobj, o);
    }


    /**
     * Both the student and the page are sent, so paging is per student.
     */
    public void getAchievementList(final Context context,String st_id,int page, final APIManagerInterface.common_list<ScoreStatisticsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("st_id" , st_id);
            Jobj.put("page" , page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<ScoreStatisticsModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), ScoreStatisticsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_achievement_list, Jobj, o);
    }
    /**
     * Success receives null if "data" is missing.
     */
    public void getAchievementInfo(final Context context, String id, final APIManagerInterface.common_object<ScoreStatisticsDetailsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            ScoreStatisticsDetailsModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), ScoreStatisticsDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_get_achievement_info, Jobj, o);
    }


    /**
     * The school_id, id and title are sent together; Success receives the raw response.
     */
    public void setSemester(final Context context,String school_id, String id, String title, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("school_id",school_id);
            Jobj.put("id",id);
            Jobj.put("title",title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<ScoreStatisticsModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        MyAsyncHttpClient.post(context, url_set_semester, Jobj, o);
    }

}
