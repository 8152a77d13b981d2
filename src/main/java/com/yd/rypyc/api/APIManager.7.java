package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络接口请求类
 */
public class APIManager {

    //首页消息列表
    private static final String MESSAGE_LIST = base_url + "Users/getNewList";

    //首页未读消息
    private static final String NO_READ = base_url + "Users/getNoRead";

    //校长家校互动发布
    private static final String url_set_communicate = base_url + "Users/setCommunicate";

    //家校互动列表
    private static final String url_get_communicateList = base_url + "Users/getCommunicateList";

    //校长家校互动处理
    private static final String url_set_communicate_handle = base_url + "Users/setCommunicateHandle";

    //添加反馈
    private static final String ADD_ADVERTISE_BACK = base_url + "Feedback/setData";

    //反馈建议列表
    private static final String GET_FEED_BACK_LIST = base_url + "Feedback/getDataList";

    //反馈详情
    private static final String GET_FEED_BACK_DETAIL = base_url + "Feedback/getDataInfo";

    //校长处理反馈
    private static final String XZ_FEED_BACK_RESULT = base_url + "Feedback/setHandle";

    //学校教师列表
    private static final String XZ_TEACHER_LIST = base_url + "Teacher/getSchoolTeacherList";

    //分享数据
    private static final String SHARE_DATA = base_url + "index/getShare";

    //获取校长列表
    private static final String XZ_LIST = base_url + "Student/getPrincipaList";

    //校长添加任务
    private static final String XZ_ADD_TASK = base_url + "teacher_task/setData";

    //校长任务列表
    private static final String XZ_TASK_List = base_url + "teacher_task/getDataList";

    //校长任务详情
    private static final String XZ_TASK_Detial = base_url + "teacher_task/getDataInfo";

    //校长家校互动详情
    private static final String Jx_COMMUNICATION_DETIAL = base_url + "Users/getCommunicateInfo";

    //校长家校互动确认接收
    private static final String Jx_COMMUNICATION_SURE_RECEIVER = base_url + "Users/setCommunicateReceive";

    //教师提交任务
    private static final String TEACHER_COMMIT_TASK = base_url + "teacher_task/setComplete";

    //检测学生档案状态
    private static final String STUDENT_JD_TYPE = base_url + "Student/getIsArchives";


    /**
     * Callback shapes for the request methods below. Every method in this class reports through
     * common_object; the other shapes are not used here.
     */
    public interface APIManagerInterface {

        /**
         * Delivers up to four result lists plus a total count on success, or the raw error JSON on
         * failure.
         */
        interface custom_object<T> {
            void Success(Context mContext, List<T> resultList1, List<T> resultList2, List<T> resultList3, List<T> resultList4, int count);

            void Failure(Context mContext, JSONObject resultJSON);
        }

        /**
         * Unlike the other shapes, Failure also receives the count, so callers get it on both
         * paths.
         */
        interface baseBlock {
            void Success(Context mContext, JSONObject result, int count);

            void Failure(Context mContext, JSONObject resultJSON, int count);
        }

        /**
         * Delivers two lists together with the paging information from the response.
         */
        interface CertSetInfoList<T> {
            void Success(Context mContext, List<T> resultList1, List<T> resultList2, PageInfo pageInfo);

            void Failure(Context mContext, JSONObject resultJSON);
        }

        interface common_list<T> {
            void Success(Context mContext, List<T> resultList);

            void Failure(Context mContext, JSONObject resultJSON);
        }

        /**
         * Single-result callback. In this class T is always String and holds the whole response
         * body as JSON text, so callers parse it themselves.
         */
        interface common_object<T> {
            void Success(Context mContext, T resultObject);

            void Failure(Context mContext, JSONObject resultJSON);
        }

        /**
         * Passes the status code and message as separate values instead of a parsed object.
         */
        interface no_object {
            void Success(Context mContext, int statusCode, String msg, String resultStr);

            void Failure(Context mContext, JSONObject resultJSON);
        }
    }

    /**
     * Requests one page of the home message list. The page is sent as a string, for example page 3
     * becomes "3".
     */
    public void MessageList(final Context context, int page, final APIManagerInterface.common_object<String> block) {
        // A JSONException while filling params is only printed. The request still goes out with
        // whatever keys were already added.
        final JSONObject params = new JSONObject();
        try {
            params.put("page", page+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only a status of 200 counts as success. Any other status reported through onMySuccess
        // goes to Failure and also shows the server message.
        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    // If response is null, toString throws inside the try. The exception is
                    // printed and Success is still called with a null string, so callers must
                    // handle null.
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    // Failure runs before the message is shown, so the caller reacts before the
                    // user sees the message.
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                // The transport failure path only notifies the caller. No message is shown here,
                // unlike a non-200 status.
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, MESSAGE_LIST, params, res);
    }

    /**
     * Sends an empty parameter object. The server decides whose unread count to return from the
     * request alone.
     */
    public void getNoReadCount(final Context context, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, NO_READ, params, res);
    }

    /**
     * The type is sent as a string. This request goes through postNew, not post.
     */
    public void getShareData(final Context context, int type, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("type", type+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, SHARE_DATA, params, res);
    }

    /**
     * With org.json, putting a null st_id removes the key, so a null id sends no st_id at all
     * rather than an empty value.
     */
    public void getXzList(final Context context, String st_id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, XZ_LIST, params, res);
    }

    /**
     * The receiver argument is sent under the key "receive_id", not "receiver_id". The server
     * reads that key name.
     */
    public void setAddAdvertiseBackack(final Context context, String st_id, String receiver_id, String title,
                                       String content, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("receive_id", receiver_id);
            params.put("title", title);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, ADD_ADVERTISE_BACK, params, res);
    }

    /**
     * Sends exactly one owner key. Teachers send sid and everyone else sends st_id, so the value
     * for the other role is ignored. The page is always added after that key.
     */
    public void getFeedBaclList(final Context context, boolean isteacher, int page, String sid, String st_id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            if (isteacher) {
                params.put("sid", sid);
            } else {
                params.put("st_id", st_id);
            }
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, GET_FEED_BACK_LIST, params, res);
    }

    public void getFeedBaclDetail(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            // Appending "" turns a null id into the literal text "null" instead of dropping the
            // key. This behaves differently from the bare puts in getJXDetail and similar methods.
            params.put("id", id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, GET_FEED_BACK_DETAIL, params, res);
    }

    /**
     * The result parameter is copied into params before the callback is built. The local result
     * inside onMySuccess shadows it and holds only the response text.
     */
    public void XzFeedBackResult(final Context context, String id, String result, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id + "");
            params.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, XZ_FEED_BACK_RESULT, params, res);
    }


    /**
     * Lists the teachers of school sid. A null sid is sent as the text "null" because of the ""
     * concatenation.
     */
    public void getTeacherList(final Context context, String sid, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, XZ_TEACHER_LIST, params, res);
    }

    /**
     * Every field is concatenated with "". Null arguments therefore reach the server as the text
     * "null", never as missing keys. The tids string is sent unchanged, with no splitting or
     * validation here.
     */
    public void XzAddTaskCommit(final Context context, String sid, String tids, String title, String content, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid + "");
            params.put("tids", tids + "");
            params.put("title", title + "");
            params.put("content", content + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, XZ_ADD_TASK, params, res);
    }

    /**
     * Both sid and page are sent as strings, for example page 1 becomes "1".
     */
    public void XzTaskList(final Context context, String sid, int page, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid + "");
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, XZ_TASK_List, params, res);
    }

    /**
     * A null id is sent as "null", following the same "" rule as the other detail lookups.
     */
    public void XzTaskDetial(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, XZ_TASK_Detial, params, res);
    }

    /**
     * Publishes a home-school item through the setCommunicate endpoint. The describe text is sent
     * under the key "content".
     */
    public void addFacultyNew(final Context context, String st_id, String title, String describe,
                              int faculty_type, String time, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("title", title);
            params.put("content", describe);
            // The type goes out as a string, for example 2 becomes "2".
            params.put("event_type", faculty_type + "");
            // event_time is attached only when faculty_type is 2. For any other type, time is
            // ignored even if it is set.
            if (faculty_type == 2) {
                params.put("event_time", time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, url_set_communicate, params, res);

    }

    /**
     * A bare put is used here, so a null id drops the key instead of sending "null".
     */
    public void getJXDetail(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, Jx_COMMUNICATION_DETIAL, params, res);
    }

    /**
     * Marks the item with this id as received. A null id omits the key.
     */
    public void goJXSureReceiver(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, Jx_COMMUNICATION_SURE_RECEIVER, params, res);
    }

    /**
     * Marks the home-school item as handled. Only the id is sent; nothing else is attached.
     */
    public void goJXSureChuLi(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, url_set_communicate_handle, params, res);
    }

    /**
     * page is put as an int here, unlike the string pages in other list calls, so the JSON carries
     * a number. type is still sent as a string.
     */
    public void getXzCommunicateList(final Context context, String sid, int page, int type, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid);
            params.put("page", page);
            params.put("type", type + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, url_get_communicateList, params, res);
    }

    /**
     * As in XzFeedBackResult, the parameter result is captured into params before the shadowing
     * local result is declared in the callback.
     */
    public void TeacherCommitTask(final Context context, String id, String result, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, TEACHER_COMMIT_TASK, params, res);
    }

    /**
     * Checks archive status for the student with this id. A null id omits the key.
     */
    public void StudentJdType(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, STUDENT_JD_TYPE, params, res);
    }

}
