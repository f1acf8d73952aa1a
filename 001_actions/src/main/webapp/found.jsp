<html><body>
<h1>Student found</h1>
<p>Name: ${theStudent.name}</p>
<p>ID: ${theStudent.id}</p>
<p>GPA: ${theStudent.gpa}</p>
<a href="index.jsp">Find another</a>
</body></html>
